package app.core.network.api

/**
 * Live-shopping endpoints. LiveShoppingViewModel only holds the client; no caller declares a call
 * yet, so, like EmptyApi, there is nothing to declare.
 */
interface LiveShoppingApi
