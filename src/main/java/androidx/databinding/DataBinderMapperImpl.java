package androidx.databinding;

/**
 * Written by hand in the style of the merged mapper the data-binding compiler generates
 * (the build runs no data-binding compiler). DataBindingUtil instantiates this class by name; it
 * hands every lookup on to the app's com.ixrivia.ad.DataBinderMapperImpl and, through that
 * mapper's collectDependencies, to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil creates this class by reflection through this no-arg constructor, so its name
   * and package must stay as they are.
   */
  DataBinderMapperImpl() {
    addMapper(new com.ixrivia.ad.DataBinderMapperImpl());
  }
}
