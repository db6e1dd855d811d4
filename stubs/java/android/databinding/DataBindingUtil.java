// Stand-in for the data binding runtime's DataBindingUtil: binds an Activity's content through the app's mapper.
package android.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // Binds only the first content child; the library also binds several added roots.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        DataBinderMapper mapper = new com.rennolix.volunteer.DataBinderMapperImpl();
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(null, root, layoutId);
            }
        }
        return (T) binding;
    }
}
