package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own layouts, and the trainer layouts, whose mapper
 * is looked up by name when a layout is not found in the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydelix.mobile.android.it.DataBinderMapperImpl());
    addMapper("app.resources.TrainerDataBinderMapper");
  }
}
