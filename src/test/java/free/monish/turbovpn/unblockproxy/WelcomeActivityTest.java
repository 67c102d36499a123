/*
 * Robolectric tests of WelcomeActivity's two paths: on a first start it stays open until proceed
 * is tapped, which stores "old" as false, starts MainActivity and finishes; once "old" is false it
 * starts MainActivity and finishes at once. The terms link opens TermsActivity without closing the
 * welcome screen.
 */
package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith( RobolectricTestRunner.class )
public class WelcomeActivityTest {

    @Test
    public void firstStartShowsWelcomeAndProceedOpensMain() {
        WelcomeActivity activity = Robolectric.buildActivity( WelcomeActivity.class ).setup().get();
        // On a first start the welcome screen must stay open and wait for the tap.
        assertFalse( activity.isFinishing() );

        activity.findViewById( R.id.proceed ).performClick();

        // The default true means this passes only if proceed actually wrote false.
        assertFalse( activity.getSharedPreferences( "defaults", Context.MODE_PRIVATE ).getBoolean( "old", true ) );
        assertEquals( MainActivity.class.getName(), shadowOf( activity ).getNextStartedActivity().getComponent().getClassName() );
        assertTrue( activity.isFinishing() );
    }

    @Test
    public void laterStartGoesStraightToMain() {
        // Saving "old" as false first makes WelcomeActivity behave as on every later start.
        RuntimeEnvironment.getApplication().getSharedPreferences( "defaults", Context.MODE_PRIVATE )
                .edit().putBoolean( "old", false ).commit();

        WelcomeActivity activity = Robolectric.buildActivity( WelcomeActivity.class ).setup().get();

        assertEquals( MainActivity.class.getName(), shadowOf( activity ).getNextStartedActivity().getComponent().getClassName() );
        assertTrue( activity.isFinishing() );
    }

    @Test
    public void termsLinkShowsTerms() {
        WelcomeActivity welcome = Robolectric.buildActivity( WelcomeActivity.class ).setup().get();
        welcome.findViewById( R.id.terms_link ).performClick();
        Intent intent = shadowOf( welcome ).getNextStartedActivity();
        assertEquals( TermsActivity.class.getName(), intent.getComponent().getClassName() );
        // Going to the terms must leave the welcome screen on the back stack.
        assertFalse( welcome.isFinishing() );

        // Starting TermsActivity with the captured intent checks that the screen the link asked
        // for really shows the terms string.
        TermsActivity terms = Robolectric.buildActivity( TermsActivity.class, intent ).setup().get();
        assertEquals( terms.getString( R.string.terms ), Rows.text( terms.getWindow().getDecorView(), R.id.terms ).toString() );
    }
}
