/*
 * Tests shared building blocks of the app: the paged, searchable base activity through the small
 * Ads subclass, the image viewer dialog, CenterCropDrawable, UnVisibleTextView, and
 * MultiCallRest's queue of calls. Ads keeps its own list and adapter and hands them to the base
 * class through the overridden hooks. The base class calls call for each page and passes each
 * answer to addData. The App subclass registers an injector for Ads, so building that activity
 * under this test's configuration finds an entry for it.
 */
package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.CircularProgressDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.go.port.adapter.AdapterItems;
import com.go.port.model.addItem.Main;
import com.go.port.multiCallRest.Item;
import com.go.port.multiCallRest.MultiCallCallback;
import com.go.port.multiCallRest.MultiCallRest;
import com.go.port.stub.StubServer;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Robolectric uses App instead of the app's normal application for every test in this class.
 */
@Config(application = HelpersTest.App.class)
public class HelpersTest extends AppTest {

    /** The app, with an injector for the example screen below (nothing to inject into it). */
    public static class App extends CustomApp {
        @Override
        public DispatchingAndroidInjector<Activity> activityInjector() {
            // The map has a single key, Ads. Its value is a provider of a factory, the factory
            // ignores the activity it is given, and the injector it returns does nothing in
            // inject.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.singletonMap(
                    Ads.class, () -> (AndroidInjector.Factory<Ads>) ads -> instance -> { }));
        }
    }

    /** An example paged, searchable screen over the ads. */
    public static class Ads extends ActivitySearchEndlessLoadBack {
        /**
         * addData appends to this same list, so the adapter, which was built over it, sees every
         * page.
         */
        final ArrayList<Main> items = new ArrayList<>();
        final AdapterItems adapter = new AdapterItems(items, item -> { });
        /**
         * When set, call returns null, which lets a test check the case where there is no request
         * at all.
         */
        boolean none;

        public int layout() { return R.layout.all_items; }
        public int menu() { return R.menu.search; }
        public boolean reverseLayout() { return false; }
        public boolean hasRefresh() { return true; }
        public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter() { return adapter; }
        public ArrayList<?> mItems() { return items; }

        /**
         * Casts the answer to the item-list model, appends its rows to items and returns how many
         * rows the page held.
         */
        public int addData(Object body) {
            List<Main> page = ((com.go.port.model.getItem.Main) body).getValue();
            items.addAll(page);
            return page.size();
        }

        /**
         * A null search sends no filter. Otherwise the text goes into the filter as it was typed;
         * for example, "гараж" gives contains(toLower(Name), 'гараж'). Offset and count pass
         * straight to getItems.
         */
        public Call call(int offset, int count, String search) {
            if (none) return null;
            String filter = search == null ? null : "contains(toLower(Name), '" + search + "')";
            return RestClient.getRestApi().getItems(filter, null, offset, count);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real draw traversals need it
    public void pagedActivityLoadsPagesAndSearches() throws Exception {
        // 48 ads (the seeded ones and a user's copies), laid out and drawn frame by frame as on a device.
        signIn("+79001234567");
        // Fetches the first 24 ads and posts each one back as the signed-in user, and each post
        // must succeed.
        for (Main ad : RestClient.getRestApi().getItems(null, null, 0, 24).execute().body().getValue())
            assertTrue(RestClient.getRestApi().addItem(ad).execute().isSuccessful());
        // With real draw traversals, layout and drawing run for each frame rather than being
        // skipped.
        ShadowView.setUseRealDrawTraversals(true);
        Ads ads = Robolectric.buildActivity(Ads.class).setup().get();
        waitFor(() -> ads.items.size() == 20);
        List<String> badInserts = insertsPastTheEnd(ads.adapter);
        RecyclerView list = ads.getRecyclerView();
        // Scrolls one row at a time and idles after each step, so the list lays out every row up
        // to 19, the last of the first page, which asks for the next page.
        for (int row = 0; row < 20; row++) {
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // 40 rows means two pages of 20.
        waitFor(() -> ads.items.size() == 40);
        // Dragged to its end until the last row the server holds is shown.
        waitFor(() -> {
            list.scrollBy(0, 100000);
            return list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1)) == 47;
        });
        assertEquals(Collections.emptyList(), badInserts);
        ads.getToolbar().getMenu().performIdentifierAction(R.id.action_search, 0);
        EditText field = (EditText) ((MaterialSearchView) ads.findViewById(R.id.search_view)).getChildAt(0);
        // Two rows leave room below them, where the footer of the next request shows.
        field.setText("гараж");
        waitFor(() -> ads.items.size() == 2);
        idleRealTime();
        // After the real-time idle, the request made for the empty space below the rows has ended,
        // and only the two rows remain as children, with no footer left behind.
        assertEquals(2, list.getChildCount());
        // While a search is open, the toolbar subtitle shows the search text.
        assertEquals("гараж", ads.getToolbar().getSubtitle().toString());
        // Back closes the search: all ads again, and paging works for them though search kept the scroll state.
        ads.onBackPressed();
        waitFor(() -> ads.items.size() == 20);
        assertEquals("", field.getText().toString());
        // Back leaves the list at its search-time scroll state, and reaching row 19 must still
        // load page two.
        list.scrollToPosition(19);
        waitFor(() -> ads.items.size() == 40);
    }

    @Test
    public void pagedActivityStopsTheSpinnerForItsLatestCallOrForNone() throws Exception {
        Ads ads = Robolectric.buildActivity(Ads.class).setup().get();
        waitFor(() -> ads.items.size() == 20);
        SwipeRefreshLayout swipe = ads.findViewById(R.id.swipe_view);
        // The socket never answers, so both refresh requests hang; only the newer one may end the
        // spinner.
        try (ServerSocket silent = silentServer()) {
            swipe.setRefreshing(true);
            ads.onRefresh();
            ads.onRefresh(); // cancels the first
            idleRealTime();
            assertTrue(swipe.isRefreshing());
        }
        // Closing the socket fails the pending request, and that failure turns the spinner off.
        waitFor(() -> !swipe.isRefreshing());
        // With none set, call returns null, so onRefresh has no request to wait for and must stop
        // the spinner at once.
        ads.none = true;
        swipe.setRefreshing(true);
        ads.onRefresh();
        assertFalse(swipe.isRefreshing());
    }

    /**
     * Idles so that the dialog is shown, then takes the first child of its content view, which
     * holds the pager.
     */
    private static ViewPager viewer() {
        shadowOf(Looper.getMainLooper()).idle();
        return (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void viewerOpensAtTheAskedImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Addresses the server does not know: the pages keep showing the spinner.
        String[] images = {server.baseUrl() + "Uploads/1.png", server.baseUrl() + "Uploads/2.png", server.baseUrl() + "Uploads/3.png"};
        // The last argument is the index of the page the viewer opens at.
        CustomImageBuilder.getCustomBuilder(activity, images, 2);
        ViewPager pager = viewer();
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // A zero result means the FLAG_FULLSCREEN bit is not set on the dialog's window.
        assertEquals(0, ShadowDialog.getLatestDialog().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImageView page = (ImageView) pager.getChildAt(0);
        assertTrue(page.getDrawable() instanceof CircularProgressDrawable);
        // The list form takes no index and opens at the first image.
        CustomImageBuilder.getCustomBuilder(activity, new ArrayList<>(Arrays.asList(images)));
        assertEquals(0, viewer().getCurrentItem());
    }

    @Test
    public void centerCropCoversItsBoundsKeepingTheRatio() {
        // A 100×50 image in 200×200 bounds is scaled by max(200/100, 200/50) = 4 to 400×200, then
        // centered: left = (200 − 400) / 2 = −100, so it spans −100 to 300 and overflows only
        // horizontally.
        GradientDrawable image = new GradientDrawable();
        image.setSize(100, 50);
        new CenterCropDrawable(image).setBounds(new Rect(0, 0, 200, 200));
        assertEquals(new Rect(-100, 0, 300, 200), image.getBounds());
    }

    @Test
    public void unVisibleTextViewHidesWhileEmpty() {
        // A new view has no text, so it starts out hidden.
        UnVisibleTextView view = new UnVisibleTextView(RuntimeEnvironment.getApplication());
        assertEquals(android.view.View.GONE, view.getVisibility());
        view.setText("text");
        assertEquals(android.view.View.VISIBLE, view.getVisibility());
        view.setText("");
        assertEquals(android.view.View.GONE, view.getVisibility());
    }

    @Test
    public void multiCallRunsItsCallsInOrder() {
        // The list is synchronized so that adds made from other threads and the reads in waitFor
        // go through one lock.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        MultiCallCallback callback = new MultiCallCallback() {
            public void SuccessMultiCallCallback(MultiCallRest.MultiCallCallbackType type, Response content) {
                seen.add(type + " " + content.code());
            }
            public void ErrorMultiCallCallback() { seen.add("error"); }
            public void Empty() { seen.add("empty"); }
        };
        // Built from a list of items, the queue starts on its own without any next() call, and
        // each success is recorded as its type followed by the HTTP code.
        new MultiCallRest(new ArrayList<>(Arrays.asList(
                new Item(MultiCallRest.MultiCallCallbackType.STREAMS, RestClient.getRestApi().getItems(null, null, 0, 1)),
                new Item(MultiCallRest.MultiCallCallbackType.LOGIN, RestClient.getRestApi().validateToken()))), callback);
        waitFor(() -> seen.size() == 2);
        // One call a next(): a failed call stays first and is tried again; Empty once the queue has run out.
        MultiCallRest queue = new MultiCallRest(new ArrayList<>(), true, callback);
        queue.add(new Item(MultiCallRest.MultiCallCallbackType.WEBINARS, RestClient.getRestApi().getRates(null, 0, 1)));
        // The port is saved so that the restarted server keeps the address the app is still
        // pointed at.
        int port = server.port();
        server.stop();
        // With the server down, the WEBINARS call fails and the callback records "error".
        queue.next();
        waitFor(() -> seen.size() == 3);
        server = StubServer.start(port);
        // The failed item is still at the head of the queue, so it is sent again and now succeeds.
        queue.next();
        waitFor(() -> seen.size() == 4);
        // Nothing is left in the queue, so next() reports Empty.
        queue.next();
        waitFor(() -> seen.size() == 5);
        assertEquals(Arrays.asList("STREAMS 200", "LOGIN 200", "error", "WEBINARS 200", "empty"), seen);
    }
}
