package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own layouts and the trainer layouts (speaking
 * trainer, microphone permission).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cydelix.mobile.android.it.DataBinderMapperImpl());
    addMapper(new app.resources.TrainerDataBinderMapper());
  }
}
