/*
 * Exercises the OMR list and preview screens with sheets placed on the server by recordedOnServer
 * rather than captured on the device. The tests reach a class's week list from Home, check a row's
 * serial and sync marks, open the help sheet, rotate the preview and open its details. One test
 * builds a preview screen that is destroyed before its image address arrives.
 */
package com.belravan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravan.R;
import com.belravan.helper.SharedPref;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class OMRListTest extends OMRTestBase {

    @Test
    public void weeksAndRowsFromTheServerShowAndTheHelpSheetOpens() throws Exception {
        // Recorded for cls-8 week 2, the class and week that weekList opens below.
        recordedOnServer("cls-8", 2, "sheet-a.png", widePng());
        HomeActivity home = omrLists();
        // Tapping "6" only checks which screen that tile starts; the same Home is then used for
        // class "8".
        assertEquals(OMRListActivity.class.getName(), tapClass(home, "6").getComponent().getClassName());

        OMRListActivity list = weekList(home, "8", "2");
        assertEquals("Week 2", ((TextView) list.findViewById(R.id.txt_week)).getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerview_omr);
        waitFor(() -> row(rows, R.id.txt_omr_name, "sheet-a.png") != null);
        View row = row(rows, R.id.txt_omr_name, "sheet-a.png");
        // The serial is one-based, so the only row is 1.
        assertEquals("1", ((TextView) row.findViewById(R.id.txt_serial)).getText().toString());
        // A row from the server counts as synced, so no retry button is offered.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_synced).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btnRetry).getVisibility());

        list.findViewById(R.id.toolbar_info).performClick();
        // The help sheet is found by its title text anywhere under the dialog's decor view.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && shows(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.omr_help_title)));
    }

    @Test
    public void aSyncedRowShowsItsPictureTurnedInFourStepsAndItsDetails() throws Exception {
        // The key the server returned is kept so it can be found in the details text.
        String key = recordedOnServer("cls-8", 1, "sheet-b.png", widePng());
        OMRListActivity list = weekList(omrLists(), "8", "1");
        RecyclerView rows = list.findViewById(R.id.recyclerview_omr);
        waitFor(() -> row(rows, R.id.txt_omr_name, "sheet-b.png") != null);
        row(rows, R.id.txt_omr_name, "sheet-b.png").performClick();
        OMRImagePreviewActivity preview = start(OMRImagePreviewActivity.class, shadowOf(list).getNextStartedActivity());
        ImageView image = preview.findViewById(R.id.preview_img_holder);
        // The loading panel is hidden once the picture has arrived.
        waitFor(() -> preview.findViewById(R.id.layout_progress).getVisibility() == View.GONE);
        // The 40 by 20 picture starts upright, wider than it is high.
        assertTrue(turned(image, 0));

        // Each tap turns the picture a quarter, so after four taps it is back at 0 and wide again.
        for (int angle : new int[] {90, 180, 270, 0}) {
            preview.findViewById(R.id.fab_rotate).performClick();
            waitFor(() -> turned(image, angle));
        }

        preview.findViewById(R.id.txt_view_omr_details).performClick();
        BottomSheetBehavior<View> sheet = BottomSheetBehavior.from(preview.findViewById(R.id.bottom_sheet));
        waitFor(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertTrue(((TextView) preview.findViewById(R.id.txt_omr_details_text)).getText().toString().contains(key));
    }

    @Test
    public void aPictureLeftBeforeItsAddressArrivesLoadsNothing() throws Exception {
        // Released only after the screen is gone, so the server's answer arrives with no live
        // activity.
        CountDownLatch left = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Blocks until released, then answers with an image address on port 1, where no server is
        // expected to listen.
        slow.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                // HttpHandler.handle may throw only IOException, so the interruption is wrapped.
                throw new IOException(e);
            }
            byte[] body = "{\"data\":\"http://127.0.0.1:1/sheet.png\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        slow.start();
        SharedPref.setBaseUrl(app, "http://127.0.0.1:" + slow.getAddress().getPort() + "/api/");
        Intent intent = new Intent(app, OMRImagePreviewActivity.class).putExtra("image_omr_s3_key", "omr-1");
        // The whole lifecycle runs through destroy before any answer can arrive.
        Robolectric.buildActivity(OMRImagePreviewActivity.class, intent).setup().pause().stop().destroy();
        left.countDown();
        // Gives the answer time to arrive on a background thread, then runs whatever it posted to
        // the main looper; the test passes if nothing throws.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // stop(0) closes the server without waiting for open exchanges.
        slow.stop(0);
    }

    /** Whether the image shows the wide picture upright (0, 180) or on its side (90, 270). */
    private static boolean turned(ImageView image, int angle) {
        Drawable drawable = image.getDrawable();
        // A picture that fades in from a placeholder is wrapped in a LayerDrawable, and the last
        // layer is the one drawn on top.
        while (drawable instanceof LayerDrawable) {
            drawable = ((LayerDrawable) drawable).getDrawable(((LayerDrawable) drawable).getNumberOfLayers() - 1);
        }
        // For the 40 by 20 picture, 0 and 180 need width > height and 90 and 270 need the reverse.
        // A drawable that is not a bitmap gives false.
        return drawable instanceof BitmapDrawable
                && (drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) == (angle % 180 == 0);
    }
}
