package androidx.databinding;

/**
 * The app's mapper, which the data-binding runtime's DataBindingUtil looks up by this name. It
 * joins the mapper of each module that has binding layouts; this app has one, whose layouts
 * com.ralrenor.utec.DataBinderMapperImpl maps.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.ralrenor.utec.DataBinderMapperImpl());
    }
}
