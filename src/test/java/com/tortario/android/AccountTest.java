/*
 * Robolectric tests that drive registration and login through LoginActivity's fragments against
 * the backend that TestSupport provides, whose routes a test can fail or replace. Each test
 * reaches the screens by clicking views and waiting with waitFor, then checks toasts, field
 * errors, the fragment stack, saved preferences and the Intent that starts HomeActivity. The
 * activity field must be set before the typing, error and login helpers are used.
 */
package com.tortario.android;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.fastrac.R;
import com.google.gson.JsonParser;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.activity.LoginActivity;
import com.tortario.android.fragment.LoginFragment;
import com.tortario.android.fragment.PrivacyPolicyFragment;
import com.tortario.android.fragment.TermsConditionFragment;
import com.tortario.android.utils.PreferenceHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Register and log in through the launcher activity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends TestSupport {

    /**
     * Set by openRegistration or directly by a test; the helpers all read it.
     */
    private LoginActivity activity;

    /**
     * The view must be an EditText in the fragment currently shown, or the cast or the lookup
     * fails.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private CharSequence error(int layoutId) {
        return ((TextInputLayout) activity.findViewById(layoutId)).getError();
    }

    /**
     * After the click, the test waits until the register button exists, so the registration
     * fragment is in place before anything is typed into it.
     */
    private void openRegistration() throws Exception {
        activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.txtRegister).performClick();
        waitFor(() -> activity.findViewById(R.id.frag_register_btn) != null);
    }

    /**
     * Fills every field validly with matching passwords, so a test can vary only the email. The
     * click is not awaited here; callers wait for the toast or field error they expect.
     */
    private void register(String email) throws Exception {
        type(R.id.frag_login_buisnessname, "Green Grocer");
        type(R.id.frag_login_name, "Gina Green");
        type(R.id.frag_login_username, email);
        type(R.id.etPhone, "0412345678");
        type(R.id.frag_login_password, "secret1");
        type(R.id.etConfirmPassword, "secret1");
        activity.findViewById(R.id.frag_register_btn).performClick();
    }

    /**
     * Waits until either a started activity or a toast appears, then takes the next started
     * Intent; a failed login leaves only a toast, so the result is null.
     */
    private Intent login(String email, String password) throws Exception {
        type(R.id.frag_login_username, email);
        type(R.id.frag_login_password, password);
        activity.findViewById(R.id.frag_login_btn).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void registerThenLogIn() throws Exception {
        openRegistration();
        register("gina@example.com");
        // After success the registration fragment is gone: the back stack is empty and
        // LoginFragment is the only fragment.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(R.string.registered_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(LoginFragment.class, activity.getSupportFragmentManager().getFragments().get(0).getClass());
        // Cleared so that the wait inside login cannot end early on the registration toast.
        ShadowToast.reset();
        Intent intent = login("gina@example.com", "secret1");
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CustomerUser", PreferenceHandler.readString(activity, PreferenceHandler.USER_TYPE, ""));
        // The password must not be kept in preferences under PASSWORD.
        assertNull(PreferenceHandler.readString(activity, "PASSWORD", null));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertEquals("Gina Green", home.getTitle().toString());
        openMenu(home, R.string.menu_profile);
        waitFor(() -> home.findViewById(R.id.txtContactName) != null && "Gina Green".equals(text(home, R.id.txtContactName)));
        // Registration asks for no address, so the profile shows an empty one.
        assertEquals("", text(home, R.id.txtAddress));
    }

    @Test
    public void salesRepLogsInToTheRepHome() throws Exception {
        activity = Robolectric.setupActivity(LoginActivity.class);
        Intent home = login("rep@example.com", "rep123");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("SalesRep", PreferenceHandler.readString(activity, PreferenceHandler.USER_TYPE, ""));
    }

    @Test
    public void failedCustomerFeaturesStopTheLogInAndFractionalPricesAreRead() throws Exception {
        // With the features call failing, login starts no activity and shows server_error, so home
        // opens only after the features load.
        failRoute("getCustomerFeature");
        activity = Robolectric.setupActivity(LoginActivity.class);
        assertNull(login("cafe@example.com", "cafe123"));
        assertEquals(activity.getString(R.string.server_error), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Replaces the failing route with a grouped reply whose prices are 4.5 and 3.95; the login
        // then succeeds only if these decimal values are read without error.
        backend.route("getCustomerFeature", call -> Json.ok(Json.obj("PDFDetails", JsonParser.parseString(
                "{\"IsGrouped\":true,\"GroupDetails\":[{\"PDFProducts\":[{\"CompanyPrice\":4.5,\"SpecialPrice\":3.95}]}]}"))));
        assertEquals(HomeActivity.class.getName(), login("cafe@example.com", "cafe123").getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheBackendError() throws Exception {
        activity = Robolectric.setupActivity(LoginActivity.class);
        // An empty submit shows error_email on the field before any request is sent.
        activity.findViewById(R.id.frag_login_btn).performClick();
        assertEquals(activity.getString(R.string.error_email), error(R.id.ilEmail));
        assertNull(login("cafe@example.com", "wrong"));
        // The toast carries the backend's own error text unchanged.
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registrationChecksEachFieldForWhatItIs() throws Exception {
        openRegistration();
        register("not-an-email");
        // Each click validates the form again: fixing the email clears its error, and the
        // mismatched confirmation is flagged.
        assertEquals(activity.getString(R.string.error_valid_email), error(R.id.ilEmail));
        type(R.id.frag_login_username, "gina@example.com");
        type(R.id.etConfirmPassword, "other");
        activity.findViewById(R.id.frag_register_btn).performClick();
        assertNull(error(R.id.ilEmail));
        assertEquals(activity.getString(R.string.error_confirm_password), error(R.id.ilConfirmPassword));
        type(R.id.frag_login_name, "");
        activity.findViewById(R.id.frag_register_btn).performClick();
        assertEquals(activity.getString(R.string.error_contact_name), error(R.id.ilName));
    }

    @Test
    public void duplicateEmailIsRefused() throws Exception {
        openRegistration();
        register("cafe@example.com");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The backend's refusal text is shown, and the registration form stays open for another
        // try.
        assertEquals("An account with this e-mail already exists.", ShadowToast.getTextOfLatestToast());
        assertNotNull(activity.findViewById(R.id.frag_register_btn));
    }

    @Test
    public void termsAndPrivacyOpenAndBackReturns() throws Exception {
        openRegistration();
        activity.findViewById(R.id.txtTerms).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(TermsConditionFragment.class.getName()) != null);
        // Back leaves the terms page and returns to registration, where the privacy link can be
        // clicked.
        activity.onBackPressed();
        waitFor(() -> activity.findViewById(R.id.txtPrivacy) != null);
        activity.findViewById(R.id.txtPrivacy).performClick();
        waitFor(() -> activity.findViewById(R.id.txtPage) != null);
        assertEquals(activity.getString(R.string.privacy_policy_text), ((android.widget.TextView) activity.findViewById(R.id.txtPage)).getText().toString());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(PrivacyPolicyFragment.class.getName()));
    }
}
