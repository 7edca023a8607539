// Stand-in for the class the data-binding compiler generates in each app: DataBindingUtil looks it
// up by this name. It registers the app's own mapper (com.fenmelia.school.student.DataBinderMapperImpl
// of the first commit), which in turn adds its dependencies' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenmelia.school.student.DataBinderMapperImpl());
    }
}
