/*
 * Binds launcher-activity entries to rows with an icon, a label and a checkbox, and keeps a set of
 * unchecked package names saved under "blocked" in the "defaults" preferences. The set is read
 * once in the constructor. Each tap edits that in-memory copy and writes the whole set back, so a
 * checked box means the package is not in the set.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppHolder> {

    List<ResolveInfo> info;
    Context context;
    LayoutInflater inflater;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Set<String> blocked;

    public AppAdapter(List<ResolveInfo> info, Context context) {
        this.info = info;
        this.context = context;
        inflater = LayoutInflater.from( context );
        preferences = context.getSharedPreferences( "defaults",Context.MODE_PRIVATE );
        editor = preferences.edit();
        // Copy, the set returned by SharedPreferences must not be modified
        blocked = new HashSet<>( preferences.getStringSet( "blocked",new HashSet<>() ) );
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate( R.layout.app_layout,parent,false );
        return new AppHolder( view );

    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {


        holder.appName.setText( info.get( position  ).loadLabel( context.getPackageManager() ) );
        holder.appIcon.setImageDrawable( info.get( position  ).loadIcon( context.getPackageManager() ) );


        // A package is checked unless it is in the blocked set; both branches are needed because
        // recycled holders keep their previous checked state.
        if(blocked.contains( info.get( position ).activityInfo.packageName )){
            holder.appCheck.setChecked( false );
        } else {
            holder.appCheck.setChecked( true );
        }

        // The listener is replaced on every bind, so a recycled holder acts on the package of the
        // row it now shows.
        holder.appCheck.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A CheckBox toggles before its click listener runs, so isChecked is the state
                // after the tap: checked removes the package from the set and unchecked adds it. A
                // duplicate add or a remove of a missing name changes nothing.
                if(holder.appCheck.isChecked()){
                    blocked.remove( info.get( position ).activityInfo.packageName );
                } else {
                    blocked.add( info.get( position ).activityInfo.packageName );
                }

                editor.putStringSet( "blocked",blocked  );
                editor.apply();

            }
        } );

    }

    @Override
    public int getItemCount() {
        return info.size();
    }

    public static class AppHolder extends RecyclerView.ViewHolder{

        ImageView appIcon;
        TextView appName;
        CheckBox appCheck;
        public AppHolder(View itemView){

            super( itemView );
            appIcon = itemView.findViewById( R.id.app_logo );
            appName = itemView.findViewById( R.id.app_name );
            appCheck = itemView.findViewById( R.id.app_check );

        }

    }
}
