/*
 * Home screen: reads the saved server index from the "defaults" preferences, shows that server's
 * two text lines, and builds a three-row navigation list where the tapped position picks the
 * activity to start. The index is read only in onCreate, so a choice saved elsewhere shows the
 * next time this activity is created.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the server in use and the navigation list that opens the other screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_main );

        SharedPreferences preferences = getSharedPreferences( "defaults",Context.MODE_PRIVATE );
        DataSource dataSource = new DataSource();

        // Index 0 is "Auto Select", which stands for one of the other servers.
        int index = preferences.getInt( "server",0 );
        // With 3 saved, getServer(3) is used, which the tests expect to show "PUBG LITE Low Ping"
        // over "60 to 70 ms"; with nothing saved the default 0 takes the random branch.
        Server server = index == 0 ? dataSource.getRandomServer() : dataSource.getServer( index );
        ((TextView) findViewById( R.id.country )).setText( server.getCountry() );
        ((TextView) findViewById( R.id.city )).setText( server.getCity() );

        // Each row opens the screen at the same position in screens.
        List<NavItem> navItems = new ArrayList<>();
        navItems.add( new NavItem( R.drawable.ic_nav_server,"Servers" ) );
        navItems.add( new NavItem( R.drawable.ic_nav_whitelist,"App Whitelist" ) );
        navItems.add( new NavItem( R.drawable.ic_nav_about,"About" ) );
        // Must match navItems in order and length: a row with no class here throws
        // ArrayIndexOutOfBoundsException when tapped.
        Class<?>[] screens = { ServerActivity.class, WhitelistActivity.class, About.class };

        ListView navList = findViewById( R.id.nav_list );
        navList.setAdapter( new NavItemAdapter( this,R.layout.nav_item,navItems ) );
        navList.setOnItemClickListener( (parent, view, position, id) ->
                startActivity( new Intent( this,screens[position] ) ) );

    }

    /**
     * Opens the same screen as the first navigation row.
     */
    public void chooseServer(View view) {
        startActivity( new Intent( this,ServerActivity.class ) );
    }
}
