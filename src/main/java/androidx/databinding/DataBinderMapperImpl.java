package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; the data binding compiler normally generates it in
 * the app. It chains the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calrolin.ui.DataBinderMapperImpl());
    }
}
