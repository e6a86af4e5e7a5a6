/*
 * Holds the inflated family member row binding so the adapter can reach its views directly.
 */
package chat.albemex.android.ui.family

import androidx.recyclerview.widget.RecyclerView
import chat.albemex.android.databinding.FamilyMemberListViewBinding

class FamilyMemberHolder(val binding: FamilyMemberListViewBinding) : RecyclerView.ViewHolder(binding.root) {}
