/*
 * Shows balance evaluation results as selectable rows in a RecyclerView and reports row clicks.
 * updateList replaces the rows and redraws them all. setSelectionList supplies one Boolean per
 * row, kept index for index with the results list, and updateSelectionList then marks at most one
 * row as selected. Each view holder gets a reference to the adapter when it is created, because
 * bind reads the adapter's selection flags at its own position to pick the highlighted or normal
 * style.
 */
package it.dorriza.euleriaapp.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.dorriza.euleriaapp.R
import it.dorriza.euleriaapp.data.BalanceEvaluationsResultsTable
import it.dorriza.euleriaapp.databinding.EvaluationResultDetailsMovementItemBinding
import java.util.Locale

class BalanceEvaluationResultsListAdapter() :
    RecyclerView.Adapter<BalanceEvaluationResultsListAdapter.BalanceEvaluationResultsViewHolder>() {

    private var listOfBalanceResults = ArrayList<BalanceEvaluationsResultsTable>()
    /**
     * Selection flags, matched to listOfBalanceResults by index; while empty, bind applies no
     * selection styling.
     */
    private var selectionList = ArrayList<Boolean>()

    var itemClickListener: ((item: BalanceEvaluationsResultsTable, view: BalanceEvaluationResultsViewHolder, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BalanceEvaluationResultsViewHolder {

        val binding = EvaluationResultDetailsMovementItemBinding.inflate(LayoutInflater.from(parent.context))
        val resources = parent.resources
        val mContext = parent.context
        val viewHolder = BalanceEvaluationResultsViewHolder(binding, resources, mContext)
        viewHolder.linkAdapterToViewHolder(this)

        viewHolder.itemView.setOnClickListener {
            // The position is read when the click happens, so it reflects the row's place after
            // any list updates.
            val position = viewHolder.adapterPosition
            itemClickListener?.invoke(listOfBalanceResults[position], viewHolder, position)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: BalanceEvaluationResultsViewHolder, position: Int) {
        val model = listOfBalanceResults[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return listOfBalanceResults.size
    }



    fun updateList(list: List<BalanceEvaluationsResultsTable>) {
        listOfBalanceResults.clear()
        listOfBalanceResults.addAll(list)
        notifyDataSetChanged()
    }


    fun updateSelectionList(position: Int, value: Boolean) {
        // position must be a valid index into selectionList, or this throws.
        selectionList[position] = value

        val size = selectionList.size

        // Clears every other flag so only one row stays selected; e.g. size 3, position 1, value
        // true gives [false, true, false].
        if (size > 0) {
            for (i in 0 until size) {
                if (i != position) {
                    selectionList[i] = false
                }
            }
        }
        // Only a selection triggers a full redraw; setting false updates the flags without
        // rebinding.
        if(value == true) {
            notifyDataSetChanged()
        }

    }


    fun setSelectionList(list: ArrayList<Boolean>) {
        selectionList.clear()
        selectionList.addAll(list)
    }



    inner class BalanceEvaluationResultsViewHolder(private val binding: EvaluationResultDetailsMovementItemBinding, private val resources: Resources, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        lateinit var adapterReference: BalanceEvaluationResultsListAdapter

        fun bind(result: BalanceEvaluationsResultsTable) {

            // romberg_modality_id indexes this array; side_id 1 adds left, 2 adds right, 4 adds no
            // side, and other ids leave the previous text.
            val stringArray = resources.getStringArray(R.array.romberg_modes)
            if(result.euleriagym_balance_evaluation_code == "bal_romberg") {
                when (result.side_id) {
                    1 -> {binding.movementType.setText(stringArray[result.romberg_modality_id!!] + " " + resources.getString(R.string.left)) }
                    2 -> { binding.movementType.setText(stringArray[result.romberg_modality_id!!] + " " +resources.getString(R.string.right))     }
                    4 -> { binding.movementType.setText(stringArray[result.romberg_modality_id!!])}
                }
            } else {

                try {
                    // Looks up a string resource named after the evaluation code; if none exists
                    // the id is 0, getString throws, and "No info" is shown.
                    val movementID = resources.getIdentifier(result.euleriagym_balance_evaluation_code, "string", context.packageName)
                    binding.movementType.setText(resources.getString(movementID))
                }
                catch (e: Exception) {
                    binding.movementType.setText("No info")
                }

                // Each step appends to the current text, so lines appear as name, then eyes state,
                // then instability.
                if(result.eyes_open) {
                    binding.movementType.setText(binding.movementType.text.toString() + "\n" + resources.getString(R.string.eyes_open))
                } else {
                    binding.movementType.setText(binding.movementType.text.toString() + "\n" + resources.getString(R.string.eyes_closed))
                }

                if(result.instability == true) {
                    binding.movementType.setText(binding.movementType.text.toString() + "\n" + resources.getString(R.string.instable).lowercase(Locale.ROOT))
                }

            }


            // Style is set on every bind because holders are reused; with no flags, a recycled row
            // keeps its last style.
            if(adapterReference.selectionList.isNotEmpty()) {
                val somethingIsSelected = adapterReference.selectionList[adapterPosition]
                if(somethingIsSelected) {
                    setSelectionUi()
                } else {
                    setNormalUI()
                }
            }
        }


        fun setSelectionUi() {
            binding.constraintMovement.background = resources.getDrawable(R.drawable.blue_bg, context.theme)

            binding.movementType.setTextColor(resources.getColor(R.color.white, context.theme))
        }


        fun setNormalUI() {
            binding.constraintMovement.background = resources.getDrawable(R.drawable.rounded_white_bg, context.theme)

            binding.movementType.setTextColor(resources.getColor(R.color.basic_text_color, context.theme))
        }


        /**
         * Called in onCreateViewHolder before any bind, since bind reads the lateinit
         * adapterReference.
         */
        fun linkAdapterToViewHolder(adapter: BalanceEvaluationResultsListAdapter) {
            adapterReference = adapter
        }
    }
}
