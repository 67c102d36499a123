/*
 * Robolectric test of ServerActivity: checks that its nine rows match DataSource in order, checks
 * the flag and signal images of two rows, and checks that tapping a row saves its index and
 * returns to MainActivity. The home action must finish the activity.
 */
package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class ServerActivityTest {

    @Test
    public void listsServersAndTapSavesChoice() {
        ServerActivity activity = Robolectric.buildActivity( ServerActivity.class ).setup().get();
        RecyclerView list = activity.findViewById( R.id.recycler_view );
        List<Server> servers = new DataSource().getServers();

        // Nine entries, with "Auto Select" at index 0.
        assertEquals( 9, list.getAdapter().getItemCount() );
        for (int i = 0; i < 9; i++) {
            View row = Rows.row( list, i );
            assertEquals( servers.get( i ).getCountry(), Rows.text( row, R.id.country ).toString() );
            assertEquals( servers.get( i ).getCity(), Rows.text( row, R.id.city ).toString() );
        }
        // The auto entry shows "Fastest Server", the random flag and the full signal image.
        View first = Rows.row( list, 0 );
        assertEquals( "Fastest Server", Rows.text( first, R.id.city ).toString() );
        assertEquals( R.drawable.random, drawable( first, R.id.flag ) );
        assertEquals( R.drawable.signal_four, drawable( first, R.id.signal ) );
        // Row 5, FREE FIRE at 80 to 90 ms: finland, signal 2
        View finland = Rows.row( list, 5 );
        assertEquals( R.drawable.ic_flag_finland, drawable( finland, R.id.flag ) );
        assertEquals( R.drawable.signal_two, drawable( finland, R.id.signal ) );

        // Tapping row 3 must store 3 under "server", the key MainActivity reads.
        Rows.row( list, 3 ).performClick();
        assertEquals( 3, activity.getSharedPreferences( "defaults", Context.MODE_PRIVATE ).getInt( "server", 0 ) );
        Intent intent = shadowOf( activity ).getNextStartedActivity();
        assertEquals( MainActivity.class.getName(), intent.getComponent().getClassName() );
        // Compares the whole flags value, so any flag added beside FLAG_ACTIVITY_CLEAR_TOP fails
        // the test.
        assertEquals( Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() );

        shadowOf( activity ).clickMenuItem( android.R.id.home );
        assertTrue( activity.isFinishing() );
    }

    /**
     * Gives the resource id the image's drawable was loaded from, so rows are compared by resource
     * and not by bitmap.
     */
    private static int drawable(View row, int id) {
        return shadowOf( ((ImageView) row.findViewById( id )).getDrawable() ).getCreatedFromResId();
    }
}
