package jobs.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Plain stand-in for the Play Store's billing service, which a Robolectric device does not have:
 * the app's own BillingClient.newBuilder(...).build() gets a client that connects, offers each SKU
 * asked for, and ends every purchase flow unpaid (the buyer leaves the sheet). It owns no purchase
 * unless a test adds one to {@link #subscriptions}. The real client would bind to the Play Store
 * app, which is not installed, so its setup fails and the app never gets past "not ready".
 * Tests opt in with {@code @Config(shadows = {PlayStore.Builder.class, PlayStore.Services.class},
 * instrumentedPackages = {"com.android.billingclient.api.BillingClient$Builder", "com.google.android.gms.common.GoogleApiAvailability"})}.
 */
public final class PlayStore {
    private PlayStore() {}

    /** SKUs of the purchase flows the app launched, in order. */
    static final List<String> launched = new CopyOnWriteArrayList<>();

    /** Subscriptions the device's Play account owns: none unless a test adds one. */
    static final List<Purchase> subscriptions = new CopyOnWriteArrayList<>();

    @Implements(BillingClient.Builder.class)
    public static class Builder {
        @RealObject private BillingClient.Builder real;
        private PurchasesUpdatedListener listener;

        @Implementation
        protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return real;
        }

        @Implementation
        protected BillingClient build() {
            return new Client(listener);
        }
    }

    /** The device has Play services, as a phone with the Play Store does. */
    @Implements(GoogleApiAvailability.class)
    public static class Services {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static final class Client extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private volatile boolean connected;

        Client(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener state) {
            connected = true;
            main.post(() -> state.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
        }

        @Override
        public void endConnection() {
            connected = false;
        }

        @Override
        public boolean isReady() {
            return connected;
        }

        @Override
        public int getConnectionState() {
            return connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
        }

        private int state() {
            return connected ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        }

        @Override
        public BillingResult isFeatureSupported(String feature) {
            return result(state(), "");
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            // Nothing is bought through this stand-in; only a test's own subscription is owned.
            List<Purchase> owned = new ArrayList<>();
            if (SkuType.SUBS.equals(skuType)) owned.addAll(subscriptions);
            return new Purchase.PurchasesResult(result(state(), ""), owned);
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener out) {
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.getSkusList()) {
                    details.add(new SkuDetails(new JSONObject().put("productId", sku)
                            .put("type", params.getSkuType()).put("title", sku).toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            int code = state();
            main.post(() -> out.onSkuDetailsResponse(result(code, ""), code == 0 ? details : null));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED, "");
            // 4.0.0 names the getter of the flow's SKU details zzj.
            for (SkuDetails sku : params.zzj()) launched.add(sku.getSku());
            // The sheet opens and the buyer leaves it without paying.
            main.post(() -> listener.onPurchasesUpdated(
                    result(BillingResponseCode.USER_CANCELED, "User canceled"), null));
            return result(BillingResponseCode.OK, "");
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener out) {
            main.post(() -> out.onConsumeResponse(
                    result(BillingResponseCode.ITEM_NOT_OWNED, ""), params.getPurchaseToken()));
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener out) {
            main.post(() -> out.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "")));
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener out) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener out) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
                PriceChangeConfirmationListener out) {
            throw new UnsupportedOperationException("not called by the app");
        }
    }
}
