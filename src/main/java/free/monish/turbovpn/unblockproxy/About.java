/*
 * Shows seven titled privacy sections from string resources in a RecyclerView, with the app's
 * version name below and a toolbar whose up arrow acts as Back. onCreate builds the list, fills
 * the version label, then sets up the toolbar. accordion later folds the list in or out with a 400
 * ms animation.
 */
package free.monish.turbovpn.unblockproxy;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class About extends AppCompatActivity {

    RecyclerView recyclerView;
    Toolbar toolbar;
    TextView version;
    private static final String TAG = "About";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_about );

        recyclerView = findViewById( R.id.recycler_view );

        // The order of the adds is the order of the rows, and each row pairs a fixed heading with
        // its string resource.
        List<Privacy> privacies = new ArrayList<>(  );
        privacies.add( new Privacy( "Security", getString( R.string.privacy1 ) ) );
        privacies.add( new Privacy( "User Information", getString( R.string.privacy2  ) ) );
        privacies.add( new Privacy( "Registration", getString( R.string.privacy3  ) ) );
        privacies.add( new Privacy( "Personal Information", getString( R.string.privacy4  ) ) );
        privacies.add( new Privacy( "Anonymous", getString( R.string.privacy5  ) ) );
        privacies.add( new Privacy( "Data Protection", getString( R.string.privacy6  ) ) );
        privacies.add( new Privacy( "More", getString( R.string.privacy7  ) ) );

        PrivacyAdapter adapter = new PrivacyAdapter(privacies,this);
        recyclerView.setAdapter( adapter );

        version = findViewById( R.id.version );
        try {
            // getPackageInfo throws when the package name is not found; the catch only logs, so
            // the label keeps whatever text the layout gave it.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            version.setText( "V "+versionName );
        } catch (Exception e){
            Log.e( TAG, "onCreate: ",e );
        }

        setUpNavbar();

    }



    private void setUpNavbar(){

        toolbar = findViewById( R.id.toolbar );

        setSupportActionBar( toolbar );
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

    }

    @Override
    public boolean onSupportNavigateUp() {

        // Back closes this screen, so the up arrow behaves like the device Back key.
        onBackPressed();
        return super.onSupportNavigateUp();

    }

    public void accordion(View view) {
        // Showing sets VISIBLE when the fade-in starts so the animation can be seen; hiding waits
        // for onEnd so the fade-out plays before the list leaves the layout.
        if (recyclerView.getVisibility() == View.GONE) {
            YoYo.with(Techniques.FadeInDown).onStart(animator -> {
                recyclerView.setVisibility(View.VISIBLE);
            }).duration(400).playOn(recyclerView);
        } else {
            YoYo.with(Techniques.FadeOutUp).onEnd(animator -> {
                recyclerView.setVisibility(View.GONE);
            }).duration(400).playOn(recyclerView);
        }


    }
}
