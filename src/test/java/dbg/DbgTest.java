package dbg;

import android.content.Intent;

import com.elvotec.carautomobile.R;
import com.elvotec.carautomobile.ui.GenATest;
import com.elvotec.carautomobile.ui.device.order.*;

import org.junit.Test;

public class DbgTest extends GenATest {
    @Test
    public void dbg() throws Exception {
        login("13800000002", "manager123");
        TakePhotoArrivedActivity photos = open(TakePhotoArrivedActivity.class,
                new Intent().putExtra(DeviceOrderDetailActivity.ORDER_ID, 202));
        see(photos, "SB20240519202");
        for (int i = 0; i < 100; i++) { Thread.sleep(20); org.robolectric.shadows.ShadowLooper.idleMainLooper(); }
        androidx.recyclerview.widget.RecyclerView rv = photos.findViewById(R.id.rv_image_list);
        System.out.println("DBG rv " + rv.getWidth() + "x" + rv.getHeight() + " items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount() + " shown " + rv.isShown() + " lm " + rv.getLayoutManager());
        android.view.View root = photos.getWindow().getDecorView();
        System.out.println("DBG root " + root.getWidth() + "x" + root.getHeight());
        android.view.ViewGroup content = photos.findViewById(android.R.id.content);
        android.view.ViewGroup ll = (android.view.ViewGroup) content.getChildAt(0);
        for (int i = 0; i < ll.getChildCount(); i++) { android.view.View c = ll.getChildAt(i); System.out.println("DBG child " + c.getClass().getSimpleName() + " " + c.getTop() + " " + c.getWidth() + "x" + c.getHeight()); }
    }
}
