/*
 * Robolectric tests of the profile tab and the balance screen: what the profile's phone, mail,
 * balance row and exit button do signed out and signed in, how the balance screen shows the
 * server's balance and paged history, and how a top-up through the bottom sheet ends in a bank web
 * page, a toast or a quiet close. Each test builds its own activity. The helpers below open the
 * profile, read history rows by adapter position and drive the top-up sheet, whose fragment is
 * found by the tag add_balance. Because screens fill in only after the server answers, every check
 * that depends on a response first blocks on a waitFor condition.
 */
package com.go.port;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.go.port.databinding.BalanceItemBinding;
import com.go.port.web.ActivityCardWebPayment;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ProfileTest extends AppTest {
    /**
     * The two signed-in users the tests rely on: PHONE has a balance of 1303 and 6 history rows,
     * PHONE2 has 23 rows, more than one page of 20.
     */
    private static final String PHONE = "+79001234567", PHONE2 = "+79007654321";

    /**
     * Waiting for btExit to exist only proves the profile screen is inflated, not that the button
     * is shown, so this also works signed out, where the button is GONE.
     */
    private MainActivity profile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.profile).performClick();
        waitFor(() -> main.findViewById(R.id.btExit) != null);
        return main;
    }

    /**
     * Each tap opens a fresh dialog, and getLatestDialog returns the newest one, so calling this
     * twice in one test gives the second dialog, not the first.
     */
    private static AlertDialog tapExit(MainActivity main) {
        main.findViewById(R.id.btExit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Builds the expected amount with the app's own balance_profile format, so number formatting
     * and currency text match whatever the app shows; for example, money(ctx, 1303) is the text
     * tvBalance must hold for PHONE.
     */
    private static String money(Context context, double value) {
        return String.format(context.getString(R.string.balance_profile), value);
    }

    /**
     * The row must already be laid out at that position; otherwise
     * findViewHolderForAdapterPosition gives null and this throws, which is why callers scroll and
     * wait first.
     */
    private static BalanceItemBinding binding(RecyclerView recycler, int position) {
        return DataBindingUtil.getBinding(recycler.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The texts of a history row: date, comment, amount. */
    private static String row(RecyclerView recycler, int position) {
        BalanceItemBinding b = binding(recycler, position);
        // The comment view has no field in the binding, so it is taken as the second child of the
        // date view's parent; this depends on the order of views in the row layout.
        TextView comment = (TextView) ((ViewGroup) b.textView42.getParent()).getChildAt(1);
        return b.textView42.getText() + "|" + comment.getText() + "|" + b.textView43.getText();
    }

    /** The 23 rows of the second seed user: a page of 20, and 3 more once the list is scrolled down. */
    private static void pageThrough(RecyclerView recycler) {
        // The first request loads 20 rows; scrolling to the last of them, index 19, makes the list
        // ask for the next page, which brings the count to 23.
        waitFor(() -> recycler.getAdapter().getItemCount() == 20);
        recycler.scrollToPosition(19);
        waitFor(() -> recycler.getAdapter().getItemCount() == 23);
        recycler.scrollToPosition(22);
        // scrollToPosition only asks for a layout, so the row at 22 is read only after its holder
        // exists.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(22) != null);
        // The last row of PHONE2's history is a card top-up of 100, which proves the second page
        // was appended after the first.
        assertEquals("01.10.2026 12:00|Пополнение баланса картой|" + money(recycler.getContext(), 100), row(recycler, 22));
    }

    /** Types the sum on the balance screen, taps Пополнить and one of the sheet's buttons. */
    private static void topUp(BalanceActivity host, String sum, int button) {
        ((EditText) host.findViewById(R.id.etSum)).setText(sum);
        host.findViewById(R.id.btAdd).performClick();
        // The sheet is a fragment shown through a transaction, so both the fragment and its view
        // can be missing right after the tap.
        waitFor(() -> sheet(host) != null && sheet(host).getView() != null);
        sheet(host).getView().findViewById(button).performClick();
    }

    private static Fragment sheet(BalanceActivity host) {
        return host.getSupportFragmentManager().findFragmentByTag("add_balance");
    }

    /**
     * The sheet removes itself once the top-up request has an outcome, so waiting for the tag to
     * disappear waits for that outcome.
     */
    private static void waitClosed(BalanceActivity host) {
        waitFor(() -> sheet(host) == null);
    }

    @Test
    public void signedOutProfileOpensBalanceDialerAndMail() {
        // Signed out: the exit button is hidden, phone opens the dialer with the app's number, and
        // mail goes through a chooser whose EXTRA_INTENT carries the app's address.
        MainActivity main = profile();
        assertEquals(View.GONE, main.findViewById(R.id.btExit).getVisibility());
        main.findViewById(R.id.tvTel).performClick();
        Intent dial = nextIntent(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.port_tel), dial.getDataString());
        main.findViewById(R.id.tvEmail).performClick();
        Intent mail = nextIntent(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.port_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        main.findViewById(R.id.layBill).performClick();
        // Without a token the balance screen does not stay: it starts AuthActivity and finishes
        // itself.
        BalanceActivity balance = next(main, BalanceActivity.class);
        assertEquals(AuthActivity.class.getName(), nextIntent(balance).getComponent().getClassName());
        assertTrue(balance.isFinishing());
    }

    @Test
    public void exitAsksAndOnlyYesSignsOut() throws Exception {
        signIn(PHONE);
        // A user id is set so the sign-out can be seen to clear it, next to the token and the push
        // token.
        SettingsManager.setUserId("1");
        String token = SettingsManager.getToken(), push = FirebaseInstanceId.getInstance().getToken();
        MainActivity main = profile();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btExit).getVisibility());

        // No: nothing stored changes and no activity starts.
        tapExit(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(token, SettingsManager.getToken());
        assertEquals("1", SettingsManager.getUserId());
        assertEquals(push, FirebaseInstanceId.getInstance().getToken());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Yes: SplashActivity opens, main finishes, token and user id become null and the push
        // token is dropped, so the next read gives a different one.
        tapExit(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(SplashActivity.class.getName(), nextIntent(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertNull(SettingsManager.getToken());
        assertNull(SettingsManager.getUserId());
        assertNotEquals(push, FirebaseInstanceId.getInstance().getToken());
    }

    @Test
    public void balanceShowsServerBalanceAndHistory() throws Exception {
        signIn(PHONE);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView tvBalance = balance.findViewById(R.id.tvBalance);
        RecyclerView recycler = balance.findViewById(R.id.recycler);
        // Both the balance text and the 6 rows come from server answers, so both are awaited
        // together.
        waitFor(() -> tvBalance.length() > 0 && recycler.getAdapter().getItemCount() == 6);
        assertEquals(money(balance, 1303), tvBalance.getText().toString());
        assertEquals("01.12.2026 15:00|Бонус за приглашённого друга|" + money(balance, 150), row(recycler, 0));
        BalanceItemBinding plus = binding(recycler, 0), minus = binding(recycler, 1);
        // Row 0 is an income (a bonus of 150) and row 1 an expense; each kind gets its own icon,
        // checked by the drawable's resource id, and its own amount colour.
        assertEquals(R.drawable.ic_balance_add, shadowOf(plus.imageView9.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_balance_minus, shadowOf(minus.imageView9.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(balance, R.color.green_balance), plus.textView43.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(balance, R.color.red_balance), minus.textView43.getCurrentTextColor());
    }

    @Test
    public void historyPagesOnScrollAndReloadsOnNewIntent() throws Exception {
        signIn(PHONE2);
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class).setup();
        BalanceActivity balance = controller.get();
        RecyclerView recycler = balance.findViewById(R.id.recycler);
        pageThrough(recycler);

        signIn(PHONE);
        // newIntent delivers onNewIntent to the same activity, so the recycler and text view found
        // before stay valid.
        controller.newIntent(new Intent(balance, BalanceActivity.class));
        TextView tvBalance = balance.findViewById(R.id.tvBalance);
        waitFor(() -> recycler.getAdapter().getItemCount() == 6 && tvBalance.getText().toString().equals(money(balance, 1303)));

        signIn(PHONE2);
        controller.newIntent(new Intent(balance, BalanceActivity.class));
        pageThrough(recycler);
    }

    @Test
    public void topUpOpensBankFormOnServerAddress() throws Exception {
        signIn(PHONE);
        BalanceActivity host = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // The sum 500.5 is sent with the card button; the bank page must show it as 500.50, with
        // two decimals.
        topUp(host, "500.5", R.id.btCard);
        ActivityCardWebPayment web = next(host, ActivityCardWebPayment.class);
        assertEquals(host.getString(R.string.pay_bank), web.getToolbar().getTitle().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        // Pattern.quote keeps the dots and colon of the base URL literal; the optional slash
        // accepts a base URL with or without a trailing slash, followed by pay and a numeric id.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl()) + "/?pay/\\d+"));
        // The page the web view was sent to is fetched again with OkHttp, since the web view under
        // Robolectric does not render it.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("Сумма: 500.50"));
        waitClosed(host);
    }

    @Test
    public void topUpFailureToastsAndCancelCloses() throws Exception {
        signIn(PHONE);
        BalanceActivity host = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        String error = host.getString(R.string.error_add_balance);
        // An empty sum is sent anyway and the server refuses it, which shows error_add_balance and
        // closes the sheet.
        topUp(host, "", R.id.btCard); // refused: state false
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        waitClosed(host);

        // Without a token the request fails with 401 and shows the same error; the toast is reset
        // so the wait sees this new toast, not the old one.
        SettingsManager.setToken(null); // failed: 401
        ShadowToast.reset();
        topUp(host, "100", R.id.btCard);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        waitClosed(host);

        ShadowToast.reset(); // closed before the answer: it shows nothing
        topUp(host, "100", R.id.btCard);
        ((DialogFragment) sheet(host)).dismiss();
        // The dismissal is executed at once, before idleRealTime lets the late answer arrive, so
        // the check proves an answer for a closed sheet shows no toast.
        host.getSupportFragmentManager().executePendingTransactions();
        idleRealTime();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Cancel closes the sheet without starting any activity.
        topUp(host, "100", R.id.btCancel);
        waitClosed(host);
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
