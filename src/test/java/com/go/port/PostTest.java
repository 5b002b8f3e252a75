/*
 * Walks through posting an ad in MainActivity's fragments: category, then rate, then the
 * FragmentCreate form with image picking and cropping, reordering and the date range, followed by
 * preview, sending with upload and payment, the payment web page, and the form's refusals. main()
 * builds each activity and records it so that stopMain can tear it down; top() idles and returns
 * the fragment in the container. form() signs in and shows the form through an EventBus
 * AddFragment event, and sets v, which slot, photo, type and click all read. pick() depends on the
 * camera field matching whether a camera app is registered, because it answers the chooser
 * differently in each case.
 */
package com.go.port;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.*;
import android.support.v7.widget.Toolbar;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import com.go.port.EventBusManager.AddFragment;
import com.go.port.adapter.AdapterPhotos;
import com.go.port.databinding.PhotoItemBinding;
import com.go.port.dragAndSwipeRecycler.SimpleItemTouchHelperCallback;
import com.go.port.model.Photo;
import com.go.port.web.ActivityCardWebPayment;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.*;

/** Posting an ad: category, rate, form, preview, publish, and the return from payment. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the crop decodes and writes real pixels
public class PostTest extends AppTest {
    /**
     * Used both to sign in and as the phone expected on the form and the preview.
     */
    private static final String PHONE = "+79001234567";
    /**
     * Every activity controller a test builds, so stopMain can take each one through pause, stop
     * and destroy.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;
    private View v; // the form
    /**
     * Stays false unless a test registers a camera app and sets it; pick then expects the chooser
     * to target the gallery.
     */
    private boolean camera; // a camera app is installed

    @Before
    public void forgetFolders() throws Exception { // FileProvider keeps the first test's folders; each test has its own
        // Clears the private static cache of FileProvider, so paths are resolved again against the
        // current test's folders.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopMain() { // else their EventBus subscribers outlive the test
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private MainActivity main(Intent intent) {
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        // Also updates the main field, so top() and the other helpers use the newest activity.
        return main = (MainActivity) opened.get(opened.size() - 1).get();
    }

    /**
     * The cast is unchecked: a fragment of another type fails only where the caller uses it.
     * Idling first lets pending fragment transactions commit.
     */
    private <T> T top() {
        shadowOf(getMainLooper()).idle();
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void job8_categoryThenRateOpenTheForm() throws Exception {
        // Without a token, tapping add opens AuthActivity rather than the category list.
        main(null).findViewById(R.id.add).performClick();
        assertEquals(AuthActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        signIn(PHONE);
        main.findViewById(R.id.add).performClick();
        RecyclerView cats = ((FragmentCats) top()).getView().findViewById(R.id.recycler);
        // Waits for at least three rows, so the third category can be tapped.
        waitFor(() -> cats.getChildCount() > 2);
        // Child 1 of a category row is its name, which the form must show later.
        String name = text(((ViewGroup) cats.getChildAt(2)).getChildAt(1));
        cats.getChildAt(2).performClick();
        FragmentRates rates = top();
        assertNotNull(((Toolbar) rates.getView().findViewById(R.id.toolbar)).getNavigationIcon());
        MaterialSearchView search = rates.getView().findViewById(R.id.search_view);
        search.showSearch();
        // Filters without submitting; "прем" matches a single rate.
        search.setQuery("прем", false);
        RecyclerView list = rates.getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.scrollToPosition(0); // lays the list out
        shadowOf(getMainLooper()).idle();
        View premium = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Премиум", text(((ViewGroup) premium).getChildAt(1)));
        premium.performClick();
        assertEquals(name, text(((FragmentCreate) top()).getView().findViewById(R.id.etCat)));
        // Back pops the form and leaves the very same rates fragment on top.
        main.onBackPressed();
        assertSame(rates, top());
    }

    /**
     * Opens the form for category 3 with the given rate. The event reaches MainActivity, which
     * must be set up (as main(null) does) before the post.
     */
    private void form(long rate) throws Exception {
        signIn(PHONE);
        main(null);
        Bundle b = new Bundle();
        b.putLong("id", 3);
        b.putLong("rate_id", rate);
        EventBus.getDefault().post(new AddFragment(FragmentCreate.newInstance(b)));
        v = ((FragmentCreate) top()).getView();
    }

    /**
     * Taps an empty slot, answers the chooser with a test-made image (as the camera when it is
     * offered: no data, the photo written to the asked address), lets the crop answer.
     */
    private void pick(int slot, int w, int h) throws Exception {
        // A tap on an empty slot starts a chooser for a result. Its target is the camera capture
        // exactly when a camera app is registered, and the test checks this against the camera
        // field.
        ShadowActivity s = shadowOf(main);
        slot(slot).performClick();
        Intent chooser = s.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(camera, MediaStore.ACTION_IMAGE_CAPTURE.equals(target.getAction()));
        // For the camera the image goes to the address the app asked for in EXTRA_OUTPUT; for the
        // gallery it goes to a cache file whose URI is returned as the result's data.
        Uri in = camera ? (Uri) target.getParcelableExtra(MediaStore.EXTRA_OUTPUT) : Uri.fromFile(new File(main.getCacheDir(), "in.png"));
        try (OutputStream out = main.getContentResolver().openOutputStream(in)) {
            // When w is 0 the file gets bytes that are not an image, so the crop fails.
            if (w == 0) out.write("no image".getBytes()); // the crop fails
            else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera result carries no data, so the app has to read the photo from the address it
        // asked for.
        s.receiveResult(chooser, Activity.RESULT_OK, camera ? null : new Intent().setData(in));
        Intent crop = s.getNextStartedActivityForResult().intent;
        // The real crop activity runs here; its setup decodes the image, writes the crop and sets
        // the result that is fed back to main.
        ShadowActivity c = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop).setup().get());
        s.receiveResult(crop, c.getResultCode(), c.getResultIntent());
        // Drops anything else main started, so later reads see only activities started after this
        // pick.
        s.clearNextStartedActivities();
        shadowOf(getMainLooper()).idle();
    }

    private void fill() throws Exception {
        // With the permission granted, a tap on a slot goes straight to the chooser.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A tall 90×400, a wide 600×100 and a square 300×300 image.
        pick(0, 90, 400);
        pick(1, 600, 100);
        pick(2, 300, 300);
        type(R.id.etText, "Ноутбук");
        type(R.id.etPhone, PHONE);
        // A price with one decimal; the preview must show it as 15000.50, whose digits are
        // 1500050.
        type(R.id.etPrice, "15000.5");
        type(R.id.etDescription, "Почти новый");
    }

    private View slot(int i) {
        // Throws if the slot has not been laid out, because there is no holder for it.
        return ((RecyclerView) v.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(i).itemView;
    }

    private Photo photo(int i) {
        Object b = DataBindingUtil.getBinding(slot(i));
        // A filled slot is bound through PhotoItemBinding; an empty slot has another binding or
        // none, and reads as null.
        return b instanceof PhotoItemBinding ? ((PhotoItemBinding) b).getItem() : null;
    }

    private void type(int id, String text) {
        ((EditText) v.findViewById(id)).setText(text);
    }

    private void click(int id) { // idling re-enables ButterKnife's debounced clicks
        shadowOf(getMainLooper()).idle();
        v.findViewById(id).performClick();
    }

    @Test
    public void job9_formCropsTo1280by700JpegDeletesReordersAndDates() throws Exception {
        form(1);
        // The camera permission is not granted yet, so the tap only asks for it.
        slot(0).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).clearNextStartedActivities();
        // −1 is PERMISSION_DENIED, and after a denial no chooser may be started.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        ResolveInfo app = new ResolveInfo(); // a camera app, as every phone has
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = app.activityInfo.name = "camera";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app);
        camera = true;
        fill(); // a tall, a wide and a square image
        // Whatever the source shape, each stored photo is a JPEG whose width over height is
        // 1280/700 ≈ 1.83, to within 0.01.
        for (int i = 0; i < 3; i++) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(photo(i).getUri().getPath()), null, o);
            assertEquals("image/jpeg", o.outMimeType);
            assertEquals(1280.0 / 700, (double) o.outWidth / o.outHeight, 0.01);
        }
        // Kept to check by identity which Photo objects end up in which slots after the move.
        Photo a = photo(0), c = photo(2);
        slot(1).findViewById(R.id.btDelete).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(photo(1));
        pick(1, 300, 300);
        RecyclerView r = v.findViewById(R.id.recycler);
        // ItemTouchHelper's report of a drag of the first photo onto the last
        new SimpleItemTouchHelperCallback((AdapterPhotos) r.getAdapter()).onMove(r, r.findViewHolderForAdapterPosition(0), r.findViewHolderForAdapterPosition(2));
        shadowOf(getMainLooper()).idle();
        assertSame(a, photo(2));
        assertSame(c, photo(1));

        click(R.id.btDate);
        shadowOf(getMainLooper()).idle();
        // The library shows its dialog under this tag.
        DatePickerDialog d = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        LocalDate today = LocalDate.now(), last = today.plusDays(14);
        // Only days −1 and 15 may be out of range, which leaves today through today + 14
        // selectable. Joda months run from 1 and the picker's from 0, hence the − 1.
        for (int i = -1; i <= 15; i++) {
            LocalDate day = today.plusDays(i);
            assertEquals(i < 0 || i > 14, d.isOutOfRange(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth()));
        }
        d.onDayOfMonthSelected(last.getYear(), last.getMonthOfYear() - 1, last.getDayOfMonth());
        d.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The date is shown as the day number, one month word and the year.
        assertTrue(text(v.findViewById(R.id.tvDate)).matches(last.getDayOfMonth() + " \\S+ " + last.getYear()));
    }

    @Test
    public void job10_previewShowsTheEnteredAd() throws Exception {
        form(1);
        fill();
        click(R.id.btPreview);
        PreviewActivity p = next(main, PreviewActivity.class);
        assertEquals("Ноутбук", text(p.findViewById(R.id.tvTitle)));
        assertTrue(text(p.findViewById(R.id.tvPhone)).endsWith(PHONE));
        // Stripping every non-digit from the shown price must leave 1500050, the digits of
        // 15000.50.
        assertTrue(text(p.findViewById(R.id.tvPrice)).replaceAll("\\D", "").contains("1500050"));
        assertEquals(text(v.findViewById(R.id.tvDate)), text(p.findViewById(R.id.tvDate)));
        assertEquals(3, ((ViewGroup) p.findViewById(R.id.llPhotos)).getChildCount());
    }

    @Test
    public void job11_sendUploadsCreatesTheAdAndOpensItsPayment() throws Exception {
        // Rate 2 is the one this test expects to lead to payment.
        form(2);
        fill();
        click(R.id.btSend);
        // The progress dialog is up as soon as sending starts, and it must be gone once the
        // payment screen has been started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent pay = nextIntent(main);
        assertEquals(ActivityCardWebPayment.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").startsWith(server.baseUrl() + "pay/"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The signed-in user's first ad must be the one just sent, with its name and its three
        // uploaded photos.
        com.go.port.model.addItem.Main ad = myAds().getValue().get(0);
        assertEquals("Ноутбук", ad.getName());
        assertEquals(3, ad.getPhotos().size());
    }

    @Test
    public void job12_paymentReturnsToMyAdsOnlyFromASuccessPage() throws Exception {
        String url = server.baseUrl() + "pay/1";
        ActivityCardWebPayment web = Robolectric.buildActivity(ActivityCardWebPayment.class, new Intent().putExtra("url", url)).setup().get();
        WebView page = web.findViewById(R.id.web);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Finishing an ordinary page, even the payment page itself, must neither start anything
        // nor close the screen.
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertNull(shadowOf(web).getNextStartedActivity());
        assertFalse(web.isFinishing());
        // Only the page at successfulAddMoney closes the screen and starts MainActivity.
        shadowOf(page).getWebViewClient().onPageFinished(page, server.baseUrl() + "successfulAddMoney");
        assertTrue(web.isFinishing());
        signIn(PHONE);
        // Signing in first lets the "my" tab that the return intent selects load the user's own
        // ads.
        main(shadowOf(web).getNextStartedActivity());
        assertEquals(R.id.my, ((BottomNavigationView) main.findViewById(R.id.navigation)).getSelectedItemId());
    }

    @Test
    public void formRefusesAnEmptyFieldOrSlotAndLimitsThePrice() throws Exception {
        form(1);
        EditText price = v.findViewById(R.id.etPrice);
        // The field is typed one character at a time. The leading dot is refused, so is the 16th
        // whole digit and the second dot, and so is any third decimal, which leaves 15 digits and
        // 2 decimals.
        for (char c : ".1234567890123456.789".toCharArray())
            price.append(String.valueOf(c));
        assertEquals("123456789012345.78", price.getText().toString());
        fill();
        // Each field is emptied in turn and must be refused both by preview and by send, then its
        // text is restored.
        for (int id : new int[]{R.id.etText, R.id.etPhone, R.id.etPrice, R.id.etDescription}) {
            String was = text(v.findViewById(id));
            type(id, "");
            assertRefused();
            type(id, was);
        }
        // Deleting a photo leaves an empty slot, and an empty slot must be refused too.
        slot(2).findViewById(R.id.btDelete).performClick();
        assertRefused();
        // The unreadable image makes the crop fail, which brings the crop error toast and leaves
        // the slot empty.
        pick(2, 0, 0);
        assertEquals(main.getString(R.string.error_crop), ShadowToast.getTextOfLatestToast());
        assertNull(photo(2));
        assertRefused();
        // Across all the refusals nothing was started and no progress dialog was ever shown.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void assertRefused() {
        for (int bt : new int[]{R.id.btPreview, R.id.btSend}) {
            // Resetting makes the toast that is checked the one this click raised.
            ShadowToast.reset();
            click(bt);
            assertEquals(main.getString(R.string.error_preview_create), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aFailedUploadOrACancelledProgressOpensNoPayment() throws Exception {
        form(1);
        fill();
        // The server rejects the expired token, so the upload fails: the error toast shows, the
        // dialog closes and no payment starts.
        SettingsManager.setToken("expired");
        click(R.id.btSend);
        waitFor(() -> main.getString(R.string.error_request).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        signIn(PHONE);
        // The count is taken before sending, to show later that the ad was still created on the
        // server.
        int ads = myAds().getCount();
        click(R.id.btSend);
        // The dialog is cancelled right away. The request still completes on the server, but its
        // answer must not open the payment screen.
        ShadowDialog.getLatestDialog().cancel();
        waitFor(() -> myAds().getCount() == ads + 1);
        long end = System.currentTimeMillis() + 1000; // the answer's way back to the form
        waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static com.go.port.model.getItem.Main myAds() {
        try {
            // The true argument asks for the signed-in user's own ads. The IOException is rethrown
            // unchecked so that the lambdas in waitFor can call this method.
            return RestClient.getRestApi().getItems(null, true, 0, 1).execute().body();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
