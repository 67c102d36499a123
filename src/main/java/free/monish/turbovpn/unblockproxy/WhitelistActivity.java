/*
 * Lets the user pick which launcher apps stay out of the "blocked" package set in the "defaults"
 * preferences, listing them through AppAdapter under a select-all checkbox. onCreate reads the
 * set, queries launcher activities and checks the select-all box only when nothing is blocked.
 * selectAll rewrites the whole set and rebuilds the adapter.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhitelistActivity extends AppCompatActivity {

    Set<String> blocked;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    RecyclerView recyclerView;
    CheckBox selectAllCheck;
    List<ResolveInfo> list;
    Toolbar toolbar;
    private static final String TAG = "WhitelistActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_whitelist );
        selectAllCheck = findViewById( R.id.select_all_check );

        preferences = getSharedPreferences( "defaults",Context.MODE_PRIVATE );
        editor = preferences.edit();

        // Copy, the set returned by SharedPreferences must not be modified
        blocked = new HashSet<>( preferences.getStringSet( "blocked",new HashSet<>() ) );
        Log.d( TAG, "onCreate: "+blocked );
        setupNavbar();

        recyclerView = findViewById( R.id.recycler_view );

        // Get list of apps
        Intent intent = new Intent( Intent.ACTION_MAIN,null );
        intent.addCategory( Intent.CATEGORY_LAUNCHER );
        // Returns one ResolveInfo per launcher activity, so a package with several launcher
        // activities appears as several rows that share one blocked entry.
        list = getPackageManager().queryIntentActivities( intent,0 );
        Log.d( TAG, "onCreate: "+list.size() );
        Log.d( TAG, "onCreate: "+blocked.size() );

        if(blocked.isEmpty()){
            selectAllCheck.setChecked( true );
        } else {
            selectAllCheck.setChecked( false );
        }

        setupList();
    }

    private void setupList(){
        // Set List and adapter
        AppAdapter adapter = new AppAdapter(list,this);
        recyclerView.setAdapter( adapter );
    }

    private void setupNavbar(){

        toolbar = findViewById( R.id.toolbar );

        setSupportActionBar( toolbar );
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    public void selectAll(View view) {

        // The tap has already toggled the box: checked clears the set so every app is allowed, and
        // unchecked adds every listed package.
        if(selectAllCheck.isChecked()){
            blocked = new HashSet<>();
        } else {
            for(ResolveInfo info : list){
                blocked.add( info.activityInfo.packageName );
            }
        }

        editor.putStringSet( "blocked",blocked );
        editor.apply();
        // A new adapter is needed because AppAdapter copies the set in its constructor; apply
        // updates the in-memory preferences at once, so the new adapter reads the set just saved.
        setupList();

    }
}
