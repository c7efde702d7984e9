package androidx.databinding;

/**
 * The mapper that DataBindingUtil builds by this exact name. It adds the app module's mapper,
 * which brings in the other modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelnemex.letsview.DataBinderMapperImpl());
  }
}
