package com.ralrenor.utec.activities.site_centric.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.site_centric.models.AssociateUsersModel
import com.ralrenor.utec.databinding.LayoutAssociateUserListBinding

/**
 * Lists the users associated with a site: initial, name, mobile number and persona. The site's
 * default user cannot be removed, so only the other rows show the delete icon, which hands the
 * row's position to [onDelete].
 */
class AssociateUsersAdapter(
    private val context: Context,
    private val users: List<AssociateUsersModel>,
    private val onDelete: (Int) -> Unit
) : RecyclerView.Adapter<AssociateUsersAdapter.ViewHolder>() {

    class ViewHolder(val binding: LayoutAssociateUserListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_associate_user_list, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        val name = user.name ?: ""
        holder.binding.userImage.text = if (name.isNotEmpty()) name.substring(0, 1).uppercase() else ""
        holder.binding.userName.text = name
        holder.binding.mobileNumberPersona.text = listOf(user.mobileNumber, user.user_type_name_translated)
            .filter { !it.isNullOrEmpty() }
            .joinToString(" | ")
        holder.binding.deleteUser.visibility = if (user.is_default() == 1) View.GONE else View.VISIBLE
        holder.binding.deleteUser.setOnClickListener { onDelete(holder.adapterPosition) }
    }
}
