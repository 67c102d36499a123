/*
 * Robolectric tests of MainActivity: one saves server 3 and checks the labels, the server tap and
 * each navigation row's target; the other saves nothing and checks that the auto choice shows a
 * real server.
 */
package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith( RobolectricTestRunner.class )
public class MainActivityTest {

    @Test
    public void showsSavedServerAndOpensEachScreen() {
        // commit writes synchronously, so the value is stored before onCreate reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences( "defaults", Context.MODE_PRIVATE )
                .edit().putInt( "server", 3 ).commit();
        MainActivity activity = Robolectric.buildActivity( MainActivity.class ).setup().get();
        View screen = activity.getWindow().getDecorView();

        assertEquals( "PUBG LITE Low Ping", Rows.text( screen, R.id.country ).toString() );
        assertEquals( "60 to 70 ms", Rows.text( screen, R.id.city ).toString() );

        activity.findViewById( R.id.server ).performClick();
        assertEquals( ServerActivity.class.getName(), shadowOf( activity ).getNextStartedActivity().getComponent().getClassName() );

        ListView nav = activity.findViewById( R.id.nav_list );
        assertEquals( 3, nav.getCount() );
        Class<?>[] screens = { ServerActivity.class, WhitelistActivity.class, About.class };
        for (int i = 0; i < 3; i++) {
            // A null convertView makes the adapter build each row fresh instead of reusing one.
            View row = nav.getAdapter().getView( i, null, nav );
            assertNotNull( ((ImageView) row.findViewById( R.id.icon )).getDrawable() );
            assertTrue( Rows.text( row, R.id.name ).length() > 0 );
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            nav.performItemClick( row, i, i );
            assertEquals( screens[i].getName(), shadowOf( activity ).getNextStartedActivity().getComponent().getClassName() );
        }
    }

    @Test
    public void autoSelectShowsAnotherServer() {
        // No "server" value is saved here, so onCreate reads 0 and takes the random pick.
        View screen = Robolectric.buildActivity( MainActivity.class ).setup().get().getWindow().getDecorView();

        List<String> pings = new ArrayList<>();
        // subList(1, 9) holds indices 1 to 8, every server except the "Auto Select" entry at 0, so
        // the shown city must be one of theirs.
        for (Server server : new DataSource().getServers().subList( 1, 9 )) {
            pings.add( server.getCity() );
        }
        assertNotEquals( "Auto Select", Rows.text( screen, R.id.country ).toString() );
        assertTrue( pings.contains( Rows.text( screen, R.id.city ).toString() ) );
    }
}
