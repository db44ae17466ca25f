/*
 * Sends DataBindingUtil's layout-to-binding lookups to the app package's mapper, added once at
 * construction.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name: it asks the app's own mapper, which knows the
 * app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new it.dorriza.euleriaapp.DataBinderMapperImpl());
  }
}
