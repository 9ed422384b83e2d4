package androidx.databinding;

/**
 * Stands in for the root mapper data binding generates into the app, which DataBindingUtil
 * instantiates by this name: it merges the app module's mapper, and through its dependencies
 * every library module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briretia.paylater.DataBinderMapperImpl());
  }
}
