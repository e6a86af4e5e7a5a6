package androidx.databinding;

/** The merged data-binding mapper that DataBindingUtil loads, as the data-binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new chat.albemex.android.DataBinderMapperImpl());
    }
}
