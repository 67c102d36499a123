/*
 * Shows the server catalogue from DataSource in a RecyclerView under a toolbar with an up arrow. A
 * tap on a row is handled inside ServerAdapter, which saves the choice and returns to
 * MainActivity.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public class ServerActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_server );

        setupNavbar();

        recyclerView = findViewById( R.id.recycler_view );
        preferences = getSharedPreferences( "defaults",Context.MODE_PRIVATE );
        editor = preferences.edit();

        // The adapter is attached empty and then given the list; row positions follow the order of
        // DataSource.getServers, which is what the saved selection index refers to.
        ServerAdapter serverAdapter = new ServerAdapter();
        recyclerView.setAdapter( serverAdapter );

        DataSource dataSource = new DataSource();
        serverAdapter.addServers( dataSource.getServers() );

    }

    private void setupNavbar(){

        toolbar = findViewById( R.id.toolbar );

        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

    }

    // Handle Activity Back
    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen, like the Back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

}
