/*
 * Drives the password screens through Robolectric and checks both the toasts shown and the user
 * records in the backend's db. openReset goes from the login screen through the forgot-password
 * form to the reset form. openChangePassword logs in and opens the change-password screen from the
 * home menu. toastAfterClick and storedPassword read back what the user saw and what was saved.
 * Both openers set the shared activity field, which type and the click helpers look views up in,
 * so an opener must run before any of them.
 */
package com.tortario.android;

import android.app.Activity;
import android.widget.EditText;

import com.fastrac.R;
import com.tortario.android.activity.HomeActivity;
import com.tortario.android.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopbackend.Json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Forgot password, reset with the code and change password through the screens against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends TestSupport {

    /**
     * The screen every helper looks views up in; it is null until openReset or openChangePassword
     * has run, so calling type first would throw.
     */
    private Activity activity;

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the text of the first toast raised after the click; the reset comes first so a toast
     * left from an earlier step cannot end the wait or be returned.
     */
    private String toastAfterClick(int id) throws Exception {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads the Password field of the user whose Email matches, straight from the backend's users
     * array, so tests check what was saved rather than what the screen claims.
     */
    private String storedPassword(String email) {
        return Json.str(Json.find(backend.db().getAsJsonArray("users"), "Email", email), "Password");
    }

    /**
     * Each wait holds until the next form's button exists, because the fragments swap in after the
     * click and findViewById would otherwise return null.
     */
    private void openReset(String email) throws Exception {
        activity = Robolectric.setupActivity(LoginActivity.class);
        activity.findViewById(R.id.txtForgotPassword).performClick();
        waitFor(() -> activity.findViewById(R.id.frag_forgot_btn) != null);
        type(R.id.frag_forgot_email, email);
        activity.findViewById(R.id.frag_forgot_btn).performClick();
        waitFor(() -> activity.findViewById(R.id.frag_reset_password_btn) != null);
    }

    /**
     * Logging in as the cafe user comes first, so its HomeActivity becomes the activity the
     * helpers use.
     */
    private void openChangePassword() throws Exception {
        HomeActivity home = logIn("cafe@example.com", "cafe123");
        activity = home;
        openMenu(home, R.string.change_password);
        waitFor(() -> activity.findViewById(R.id.frag_change_password_btn) != null);
    }

    @Test
    public void forgotThenResetThenLogInWithTheNewPassword() throws Exception {
        openReset("cafe@example.com");
        type(R.id.etNewPassword, "fresh1");
        type(R.id.etConfirmPassword, "fresh1");
        // The reset is accepted once both fields agree; the app then returns to the login form,
        // which the next wait looks for.
        assertEquals(activity.getString(R.string.password_reset), toastAfterClick(R.id.frag_reset_password_btn));
        waitFor(() -> activity.findViewById(R.id.frag_login_btn) != null);
        type(R.id.frag_login_username, "cafe@example.com");
        // The old password cafe123 must now be refused with the backend's message, which shows the
        // reset replaced it.
        type(R.id.frag_login_password, "cafe123");
        assertEquals("The user name or password is incorrect.", toastAfterClick(R.id.frag_login_btn));
        type(R.id.frag_login_password, "fresh1");
        activity.findViewById(R.id.frag_login_btn).performClick();
        // peekNextStartedActivity leaves the started intent in place, so the assertion below can
        // still take it with getNextStartedActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordFromTheHomeMenu() throws Exception {
        openChangePassword();
        type(R.id.etOldPassword, "cafe123");
        type(R.id.etNewPassword, "newcafe1");
        type(R.id.etConfirmPassword, "newcafe1");
        assertEquals(activity.getString(R.string.password_changed), toastAfterClick(R.id.frag_change_password_btn));
        // Checks the db itself, then a fresh log-in with newcafe1 must return a HomeActivity.
        assertEquals("newcafe1", storedPassword("cafe@example.com"));
        assertNotNull(logIn("cafe@example.com", "newcafe1"));
    }

    @Test
    public void resetRefusesMismatchAndAUsedCode() throws Exception {
        openReset("deli@example.com");
        type(R.id.etNewPassword, "fresh1");
        type(R.id.etConfirmPassword, "fresh2");
        activity.findViewById(R.id.frag_reset_password_btn).performClick();
        // The error is read right after the click with no wait: the mismatch is caught on the form
        // as an error on the confirm field, not through a toast.
        assertEquals(activity.getString(R.string.error_confirm_password), ((EditText) activity.findViewById(R.id.etConfirmPassword)).getError());
        // Removing ResetCode from the deli user's record means the code issued by openReset no
        // longer matches, as if it had already been used.
        Json.find(backend.db().getAsJsonArray("users"), "Email", "deli@example.com").remove("ResetCode");
        type(R.id.etConfirmPassword, "fresh1");
        assertEquals("The reset code is not valid.", toastAfterClick(R.id.frag_reset_password_btn));
        // deli123 is untouched, so neither refused attempt changed the stored password.
        assertEquals("deli123", storedPassword("deli@example.com"));
    }

    @Test
    public void changePasswordRefusesMismatchAndWrongOldPassword() throws Exception {
        openChangePassword();
        type(R.id.etOldPassword, "wrong");
        type(R.id.etNewPassword, "newcafe1");
        type(R.id.etConfirmPassword, "other");
        // Both faults are present here, but only the confirm error shows, so the mismatch is
        // checked before the old password is.
        activity.findViewById(R.id.frag_change_password_btn).performClick();
        assertEquals(activity.getString(R.string.error_confirm_password), ((EditText) activity.findViewById(R.id.etConfirmPassword)).getError());
        type(R.id.etConfirmPassword, "newcafe1");
        // Once the fields agree, the wrong old password is refused with the backend's message and
        // the stored password stays cafe123.
        assertEquals("The old password is incorrect.", toastAfterClick(R.id.frag_change_password_btn));
        assertEquals("cafe123", storedPassword("cafe@example.com"));
    }
}
