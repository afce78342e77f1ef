/*
 * Shows saved calculation history as a RecyclerView list, one card per ModelHistory entry, with
 * the equation above its result. Each bound row wires taps so that tapping the equation or the
 * result hands that text back to the hosting MainActivity through setEquationFromHistory. The list
 * passed in is read directly by position, so changes to it appear only after the adapter is
 * notified.
 */
package com.galvelor.cwacalculator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvelor.cwacalculator.MainActivity;
import com.galvelor.cwacalculator.R;
import com.galvelor.cwacalculator.databinding.RowHistoryBinding;
import com.galvelor.cwacalculator.models.ModelHistory;

import java.util.ArrayList;

public class AdapterHistory extends RecyclerView.Adapter<AdapterHistory.HolderHistory> {

    private RowHistoryBinding binding;
    /**
     * Read at bind time and count time by position; the adapter keeps this reference rather than
     * building its own list.
     */
    public ArrayList<ModelHistory> historyArrayList;
    /**
     * Must be a MainActivity, because both click handlers cast it; any other Context fails with
     * ClassCastException on the first tap.
     */
    public final Context context;

    public AdapterHistory(Context context, ArrayList<ModelHistory> historyArrayList) {
        this.context = context;
        this.historyArrayList = historyArrayList;
    }

    @NonNull
    @Override
    public HolderHistory onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the row itself; this field only
        // ever holds the most recently created row.
        binding = RowHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HolderHistory(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull HolderHistory holder, int position) {
        ModelHistory modelHistory = historyArrayList.get(position);

        String equation = modelHistory.getEquation();
        String result = modelHistory.getResult();

        holder.txtHistoryEquation.setText(equation);
        // For a result of "5" the answer line reads "=5"; the prefix is display only, and tapping
        // still passes the bare "5".
        holder.txtHistoryAnswer.setText("=" + result);

        holder.txtHistoryEquation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)context).setEquationFromHistory(equation);
            }
        });

        holder.txtHistoryAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)context).setEquationFromHistory(result);
            }
        });

        holder.cvHistory.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning false reports the long press as not handled.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return historyArrayList.size();
    }

    /**
     * Looks up the three row views once per holder, so rebinding a recycled row needs no further
     * lookups.
     */
    static class HolderHistory extends RecyclerView.ViewHolder {
        TextView txtHistoryEquation, txtHistoryAnswer;
        CardView cvHistory;

        public HolderHistory(@NonNull View itemView) {
            super(itemView);

            cvHistory = itemView.findViewById(R.id.cvHistory);
            txtHistoryAnswer = itemView.findViewById(R.id.txtHistoryAnswer);
            txtHistoryEquation = itemView.findViewById(R.id.txtHistoryEquation);
        }
    }

}
