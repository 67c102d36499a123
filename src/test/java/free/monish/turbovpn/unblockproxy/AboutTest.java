/*
 * Robolectric test of About: checks the list holds seven sections, the first "Security" and the
 * last "More" with texts from the privacy1 and privacy7 strings, and the "V 1.0" label. It then
 * checks that tapping the header hides the list and a second tap shows it again, and that the home
 * action finishes the activity.
 */
package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith( RobolectricTestRunner.class )
public class AboutTest {

    @Test
    public void showsSectionsVersionAndToggles() {
        About activity = Robolectric.buildActivity( About.class ).setup().get();
        RecyclerView list = activity.findViewById( R.id.recycler_view );

        assertEquals( 7, list.getAdapter().getItemCount() );
        // Rows.row binds a row straight from the adapter, so row 6 is checked even when it would
        // be off screen.
        View first = Rows.row( list, 0 );
        assertEquals( "Security", Rows.text( first, R.id.title ).toString() );
        assertEquals( activity.getString( R.string.privacy1 ), Rows.text( first, R.id.text ).toString() );
        View last = Rows.row( list, 6 );
        assertEquals( "More", Rows.text( last, R.id.title ).toString() );
        assertEquals( activity.getString( R.string.privacy7 ), Rows.text( last, R.id.text ).toString() );
        assertEquals( "V 1.0", Rows.text( activity.getWindow().getDecorView(), R.id.version ).toString() );

        activity.findViewById( R.id.header ).performClick();
        // Straight after the tap the list is still visible; the hide only happens once the main
        // looper runs the work queued for the next 500 ms.
        assertEquals( View.VISIBLE, list.getVisibility() );
        shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 500 ) );
        assertEquals( View.GONE, list.getVisibility() );
        activity.findViewById( R.id.header ).performClick();
        shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 500 ) );
        assertEquals( View.VISIBLE, list.getVisibility() );

        shadowOf( activity ).clickMenuItem( android.R.id.home );
        assertTrue( activity.isFinishing() );
    }
}
