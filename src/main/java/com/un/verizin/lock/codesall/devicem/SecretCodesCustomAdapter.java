/*
 * Binds a list of code and description pairs to RecyclerView rows inflated from secretcodesview.
 * The adapter keeps the caller's context and list. Each bind reads the item at the row's position,
 * sets its two texts and installs three click handlers on that row. One handler copies the code to
 * the clipboard, one sends it as plain text with ACTION_SEND, and one opens the dialer with the
 * code encoded into a tel: URI. All three start from the same context the adapter was built with.
 */
package com.un.verizin.lock.codesall.devicem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each code in a secretcodesview row, whose controls copy, share and dial it.
 */
public class SecretCodesCustomAdapter extends RecyclerView.Adapter<SecretCodesCustomAdapter.ViewHolder> {
    Context context;
    /**
     * Kept by reference, not copied, so the caller's later changes to the list appear only after
     * it notifies the adapter.
     */
    ArrayList<SecretCodesModel> secretCodesModels;

    public SecretCodesCustomAdapter(Context context, ArrayList<SecretCodesModel> secretCodesModels) {
        this.context = context;
        this.secretCodesModels = secretCodesModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.secretcodesview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind replaces all three listeners, so a recycled holder always acts on its current
        // row's code, never on the code of a row it showed before.
        String code = secretCodesModels.get(position).code;
        holder.code.setText(code);
        holder.description.setText(secretCodesModels.get(position).description);

        holder.copycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("code", code));
            }
        });
        holder.sharecode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, code);
                context.startActivity(intent);
            }
        });
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.encode escapes characters such as # so that they reach the dialer as part of
                // the number; for example, #225 becomes tel:%23225.
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(code))));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list's size sets the row count, so an empty list shows no rows.
        return secretCodesModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView code, description;
        View copycode, sharecode, phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            code = itemView.findViewById(R.id.code);
            description = itemView.findViewById(R.id.description);
            copycode = itemView.findViewById(R.id.copycode);
            sharecode = itemView.findViewById(R.id.sharecode);
            phone = itemView.findViewById(R.id.phone);
        }
    }
}
