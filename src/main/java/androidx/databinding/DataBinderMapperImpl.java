package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks for every binding. It holds the app module's
 * mapper, which brings in the mappers of all other modules through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tellato.txmedia.android.DataBinderMapperImpl());
    }
}
