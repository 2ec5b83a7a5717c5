/*
 * Opens a task's detail screen, clicks the first step picture it finds and drives the preview
 * dialog that appears. Storage permission is refused first, so a long press shows a refusal and
 * requests the permission with code 3000. With permission granted, the same long press saves the
 * picture. A plain tap then closes the preview.
 */
package app.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A step's picture in the task detail opens the preview; long press saves it, asking the storage permission first. */
public class ImagePreviewTest extends AppTestBase {

    @Test
    public void previewAsksPermissionThenSavesAndClosesOnTap() throws Exception {
        login("13718680009");
        // Refused first, so the first long press must take the path that asks for permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("EXTRA_JOB_ID", 3);
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        // A one-element array, so the lambda below can store the view it finds.
        View[] pic = new View[1];
        waitUntil(() -> (pic[0] = detail.recyclerView.findViewById(R.id.showPic)) != null);

        pic[0].performClick();
        // The preview is taken as the latest dialog, so no other dialog may open between the click
        // and this line.
        ImagePreviewDialog preview = (ImagePreviewDialog) ShadowDialog.getLatestDialog();
        waitForToast("长按保存图片");
        View image = preview.findViewById(R.id.previewImage);
        image.performLongClick();
        waitForToast("需要开启存储权限才能保存图片！");
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        assertEquals(3000, shadowOf(detail).getLastRequestedPermission().requestCode);

        // Granting the permission makes the repeated long press go on to save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        image.performLongClick();
        waitForToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
        image.performClick();
        assertFalse(preview.isShowing());
    }
}
