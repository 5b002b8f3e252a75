/*
 * Drives MainActivity and AdsShowActivity under Robolectric against the local server that AppTest
 * starts for each test. The tests cover the first page of 20 rows, paging on to 24,
 * pull-to-refresh, search, the ad details screen and the signed-in "my ads" list. startMain builds
 * the activity and waits for the first page. list, count and row then read the RecyclerView
 * through the main field, so a test must set main before calling them. row scrolls and idles the
 * looper so that a view holder exists for the asked position.
 */
package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.rd.PageIndicatorView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BrowseTest extends AppTest {

    /**
     * Set by startMain, or directly by a test that must not wait for the first page.
     */
    private MainActivity main;

    private RecyclerView list() {
        return main.findViewById(R.id.recycler);
    }

    private int count() {
        return list().getAdapter().getItemCount();
    }

    /**
     * setup() runs the create, start and resume steps. The first page is applied on the main
     * looper only after its answer comes back from the server, so the method polls until the list
     * shows 20 rows.
     */
    private void startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> list() != null && count() == 20);
    }

    /**
     * scrollToPosition only requests a layout, and idling the main looper runs it. Without the
     * idle, findViewHolderForAdapterPosition can return null and the call to itemView throws.
     */
    private View row(int position) {
        list().scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void browseOpensTheTappedAd() {
        startMain();
        row(1).performClick();
        AdsShowActivity ad = next(main, AdsShowActivity.class);
        View call = ad.findViewById(R.id.btCall);
        // The call button turns visible only once the ad's details have been applied, so its
        // visibility marks the end of loading.
        waitFor(() -> call.getVisibility() == View.VISIBLE);
        View root = ad.getWindow().getDecorView();
        assertEquals("Маникюр на дому", text(root, R.id.tvName));
        assertTrue(text(root, R.id.tvDescription).length() > 0);
        // The expected text is the price2 string, the price 1200 formatted with grouping and two
        // decimals in the default locale, and the cost string, joined by single spaces.
        assertEquals(ad.getString(R.string.price2) + " " + new DecimalFormat("#,##0.00").format(1200) + " " + ad.getString(R.string.cost), text(root, R.id.tvPrice));
        assertEquals(ad.getString(R.string.call) + ": +7 900 123-45-67", text(root, R.id.btCall));
        assertEquals(View.GONE, ad.findViewById(R.id.progress).getVisibility());
        ViewPager pager = ad.findViewById(R.id.viewPager);
        PageIndicatorView indicator = ad.findViewById(R.id.pageIndicatorView);
        // The ad has three photos, so the pager has three pages and the indicator has three dots.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getCount());
        // Moving the pager to page 2 must move the indicator's selection too, which shows the two
        // are linked.
        pager.setCurrentItem(2);
        assertEquals(2, indicator.getSelection());
        call.performClick();
        // The dial intent is already recorded when performClick returns, so no wait is needed
        // before reading it.
        Intent dial = shadowOf(ad).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+7 900 123-45-67", dial.getData().toString());
    }

    @Test
    public void secondPageSkipsTheFirstAndRefreshStartsOver() throws Exception {
        startMain();
        // The observer is registered before paging starts, so it sees every insert the second page
        // reports.
        List<String> badInserts = insertsPastTheEnd(list().getAdapter());
        list().scrollToPosition(19);
        // Scrolling to row 19, the last of the first page, makes the list ask for the next page;
        // the server holds 24 ads in all, so that page adds 4.
        waitFor(() -> count() == 24);
        assertEquals(Collections.emptyList(), badInserts);
        Set<String> names = new HashSet<>();
        // 24 distinct names show that the second page did not repeat rows of the first, so the
        // offset was sent.
        for (int i = 0; i < 24; i++) names.add(text(row(i), R.id.tvName));
        assertEquals(24, names.size());
        // SwipeRefreshLayout offers no public way to start a refresh short of a drag gesture.
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_view);
        // The field is private to the support library; if it had another name, getDeclaredField
        // would throw NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(swipe);
        pull.onRefresh();
        // A refresh empties the list at once, before its request is answered.
        assertEquals(0, count());
        waitFor(() -> count() == 20);
        assertEquals("Стиральная машина Indesit", text(row(0), R.id.tvName));
        // A pull while one loads cancels it, and the spinner waits for the newer answer.
        try (ServerSocket silent = silentServer()) {
            swipe.setRefreshing(true);
            pull.onRefresh();
            pull.onRefresh();
            // Real time passes while the looper runs. If the cancelled first request were treated
            // as finished, it would turn the spinner off here.
            idleRealTime();
            assertTrue(swipe.isRefreshing());
        }
        // Closing the socket makes the remaining request fail, and that failure is what stops the
        // spinner.
        waitFor(() -> !swipe.isRefreshing());
    }

    @Test
    public void searchSendsTheTypedTextWithItsQuoteDoubledUntilClosed() {
        startMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Opens the search view the way a tap on the toolbar's search item would.
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        MaterialSearchView search = main.findViewById(R.id.search_view);
        assertTrue(search.isSearchOpen());
        // The child indexes follow the library's own layout: child 0 is the text field here, and
        // child 1 below is the close button.
        EditText field = (EditText) search.getChildAt(0);
        // The apostrophe has to reach the server doubled; with that, the filter matches exactly
        // one ad.
        field.setText("De'L");
        waitFor(() -> count() == 1);
        assertEquals("Кофемашина De'Longhi", text(row(0), R.id.tvName));
        // Closing clears the text: the whole list again, and the search opens empty.
        search.getChildAt(1).performClick();
        waitFor(() -> count() == 20);
        toolbar.getMenu().performIdentifierAction(R.id.action_search, 0);
        assertEquals("", field.getText().toString());
    }

    @Test
    public void unknownIdLeavesTheProgressShownAndNoServerShowsAnError() throws Exception {
        // The server knows no ad with this id, so no details arrive and no error is shown either.
        AdsShowActivity ad = Robolectric.buildActivity(AdsShowActivity.class,
                new Intent().putExtra("id", 999L)).setup().get();
        // The answer changes nothing on screen: give it time to arrive.
        idleRealTime();
        assertEquals(View.VISIBLE, ad.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.btCall).getVisibility());

        // With the server stopped the request fails to connect, which brings the error toast and
        // hides the progress.
        server.stop();
        AdsShowActivity failed = Robolectric.buildActivity(AdsShowActivity.class,
                new Intent().putExtra("id", 1L)).setup().get();
        waitFor(() -> failed.getString(R.string.error_request).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, failed.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void myAdsAskToSignInThenListOnlyOwnAds() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a token, tapping "my" starts AuthActivity; next checks its class and brings it
        // up.
        main.findViewById(R.id.my).performClick();
        next(main, AuthActivity.class);
        // signIn stores the access token, so the second tap loads the user's own ads instead of
        // asking to sign in.
        signIn("+79001234567");
        main.findViewById(R.id.my).performClick();
        // The server holds 13 ads for this phone, and each row must show the phone in its grouped
        // form.
        waitFor(() -> count() == 13);
        for (int i = 0; i < 13; i++)
            assertTrue(text(row(i), R.id.tvPhone).endsWith("+7 900 123-45-67"));
    }
}
