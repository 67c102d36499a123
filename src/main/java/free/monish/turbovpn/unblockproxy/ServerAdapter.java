/*
 * Renders Server entries as rows showing a flag, a signal-strength icon and two text fields, and
 * turns a tap into a saved selection. Two private switches map flag names and signal levels to
 * drawable ids. A tap stores the row position as the int "server" in the "defaults" preferences
 * and brings MainActivity forward. addServers must be called to supply data, since the list starts
 * empty.
 */
package free.monish.turbovpn.unblockproxy;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until addServers is called.
     */
    List<Server> servers = new ArrayList<>();

    public class ServerHolder extends RecyclerView.ViewHolder {
        // Declare All View IDs
        ImageView flag,signal;
        TextView country,city;

        public ServerHolder(View itemView) {

            super(itemView);
            // Define View IDs
            flag = itemView.findViewById( R.id.flag );
            signal = itemView.findViewById( R.id.signal );
            country = itemView.findViewById( R.id.country );
            city = itemView.findViewById( R.id.city );

        }

    }

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(parent.getContext()).inflate( R.layout.server_layout,parent,false );
        return new ServerHolder( layout );

    }

    @Override
    public void onBindViewHolder(ServerHolder holder, final int position) {
        // Init Values
        holder.flag.setImageResource( getFlag( servers.get( position ).getFlag()) );
        holder.signal.setImageResource( getSignal( servers.get( position ).getSignal() ) );
        holder.country.setText( servers.get( position ).getCountry() );
        holder.city.setText( servers.get( position ).getCity() );


        // Item Click for selecting server
        holder.itemView.setOnClickListener( view -> {
            // Get Context
            Context context = holder.itemView.getContext();
            // Make Editor for SharedPreferance
            SharedPreferences.Editor editor = context.getSharedPreferences( "defaults",Context.MODE_PRIVATE ).edit();
            // Stores the position, not the server itself, so whatever reads it must index the same
            // ordered list; tapping the third row saves 2.
            editor.putInt( "server",position );
            editor.apply();

            // Intent
            Intent intent = new Intent( context,MainActivity.class );
            // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in
            // the task, so this screen does not stay on the back stack behind it.
            intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
            context.startActivity( intent );

        } );

    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public void addServers(List<Server> servers){
        // Keeps the caller's list reference rather than a copy, then redraws every row.
        this.servers = servers;
        notifyDataSetChanged();
    }

    // Get Flag Image
    private int getFlag(String flag) {
        // Matches exact lowercase keys; any other string, such as a misspelling, gets the fallback
        // flag drawable, and a null key would throw NullPointerException from the string switch.
        switch (flag){
            case "japan":
                return R.drawable.ic_flag_japan;
            case "russia":
                return R.drawable.ic_flag_russia;
            case "southkorea":
                return R.drawable.ic_flag_south_korea;
            case "thailand":
                return R.drawable.ic_flag_thailand;
            case "vietnam":
                return R.drawable.ic_flag_vietnam;
            case "unitedstates":
                return R.drawable.ic_flag_united_states;
            case "unitedkingdom":
                return R.drawable.ic_flag_united_kingdom;
            case "singapore":
                return R.drawable.ic_flag_singapore;
            case "france":
                return R.drawable.ic_flag_france;
            case "germany":
                return R.drawable.ic_flag_germany;
            case "canada":
                return R.drawable.ic_flag_canada;
            case "luxemburg":
                return R.drawable.ic_flag_luxemburg;
            case "netherlands":
                return R.drawable.ic_flag_netherlands;
            case "spain":
                return R.drawable.ic_flag_spain;
            case "finland":
                return R.drawable.ic_flag_finland;
            case "poland":
                return R.drawable.ic_flag_poland;
            case "australia":
                return R.drawable.ic_flag_australia;
            case "italy":
                return R.drawable.ic_flag_italy;
            case "india":
                return R.drawable.ic_flag_india;
            case "random":
                return R.drawable.random;
            default:
                return R.drawable.ic_flag_unknown_mali;
        }
    }

    // Get Signals Image
    private int getSignal(int signal){
        // Levels 1 to 3 get their own drawables; 4 and every other value, including 0 or
        // negatives, fall through to the four-bar icon.
        switch (signal){
            case 1:
                return R.drawable.signal_one;
            case 2:
                return R.drawable.signal_two;
            case 3:
                return R.drawable.signal_three;
            default:
                return R.drawable.signal_four;
        }
    }

}
