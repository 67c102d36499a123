/*
 * Robolectric tests of WhitelistActivity against three fake launcher apps: a ticked row means the
 * app is absent from the "blocked" string set in "defaults". Ticking a row removes its package
 * from the set and unticking adds it. Select-all is ticked only when nothing is blocked; tapping
 * it either empties the set and ticks every row, or blocks every listed package, this app's own
 * included. The home action must finish the activity.
 */
package free.monish.turbovpn.unblockproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith( RobolectricTestRunner.class )
public class WhitelistActivityTest {

    SharedPreferences preferences;

    /**
     * Each ResolveInfo answers the launcher MAIN intent, so the activity lists it; package names
     * are "app.alpha", "app.beta" and "app.gamma".
     */
    @Before
    public void installApps() {
        Context context = RuntimeEnvironment.getApplication();
        preferences = context.getSharedPreferences( "defaults", Context.MODE_PRIVATE );
        Intent launcher = new Intent( Intent.ACTION_MAIN, null ).addCategory( Intent.CATEGORY_LAUNCHER );
        for (String name : new String[]{ "Alpha", "Beta", "Gamma" }) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "app." + name.toLowerCase();
            info.activityInfo.name = "app." + name.toLowerCase() + ".Main";
            info.nonLocalizedLabel = name;
            shadowOf( context.getPackageManager() ).addResolveInfoForIntent( launcher, info );
        }
    }

    @Test
    public void ticksFollowBlockedSet() {
        // Only Beta is blocked before the activity starts, so Alpha should start ticked and Beta
        // unticked.
        preferences.edit().putStringSet( "blocked", Collections.singleton( "app.beta" ) ).commit();
        WhitelistActivity activity = Robolectric.buildActivity( WhitelistActivity.class ).setup().get();
        RecyclerView list = activity.findViewById( R.id.recycler_view );
        CheckBox selectAll = activity.findViewById( R.id.select_all_check );

        // The three apps, then this app's own launcher entry
        assertEquals( 4, list.getAdapter().getItemCount() );
        // Gamma at position 2 shows the three apps come first, in the order Alpha, Beta, Gamma.
        assertEquals( "Gamma", Rows.text( Rows.row( list, 2 ), R.id.app_name ).toString() );
        assertTrue( check( list, 0 ).isChecked() );
        assertFalse( check( list, 1 ).isChecked() );
        // One blocked app is enough to leave select-all unticked.
        assertFalse( selectAll.isChecked() );

        CheckBox alpha = check( list, 0 );
        // Unticking Alpha adds "app.alpha" to the saved set; the second click ticks it again and
        // removes it.
        alpha.performClick();
        assertEquals( new HashSet<>( Arrays.asList( "app.alpha", "app.beta" ) ), blocked() );
        alpha.performClick();
        assertEquals( Collections.singleton( "app.beta" ), blocked() );

        // Select-all was unticked, so this tap clears the blocked set and ticks all four rows.
        selectAll.performClick();
        assertTrue( blocked().isEmpty() );
        for (int i = 0; i < 4; i++) {
            assertTrue( check( list, i ).isChecked() );
        }
        // The second tap blocks all four packages, the test app's own package as well.
        selectAll.performClick();
        assertEquals( new HashSet<>( Arrays.asList( "app.alpha", "app.beta", "app.gamma", activity.getPackageName() ) ), blocked() );
        assertFalse( check( list, 0 ).isChecked() );

        shadowOf( activity ).clickMenuItem( android.R.id.home );
        assertTrue( activity.isFinishing() );
    }

    @Test
    public void nothingBlockedStartsAllSelected() {
        WhitelistActivity activity = Robolectric.buildActivity( WhitelistActivity.class ).setup().get();
        // With no "blocked" set saved at all, select-all starts ticked.
        assertTrue( ((CheckBox) activity.findViewById( R.id.select_all_check )).isChecked() );
    }

    private Set<String> blocked() {
        // The null default makes a set that was never written show as null instead of as an empty
        // set.
        return preferences.getStringSet( "blocked", null );
    }

    private static CheckBox check(RecyclerView list, int position) {
        return Rows.row( list, position ).findViewById( R.id.app_check );
    }
}
