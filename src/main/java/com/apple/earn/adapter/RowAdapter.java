/*
 * Builds a one-shot list from a server call. show() attaches an empty adapter to the RecyclerView
 * at once. It then fetches the tag's data array, keeps the items whose type matches the filter, or
 * all of them when the filter is null, and refreshes the list. Each row is a data-binding layout
 * that gets its JSON item under the given variable id, so the layout decides what is displayed.
 */
package com.apple.earn.adapter;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The rows of a list that the server sends (transactions, redeem requests, notifications): each
 * item is bound under its BR variable in its row layout.
 */
public class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
    private final int layout;
    private final int variable;
    /**
     * Starts empty and is only appended to in onLoaded, so getItemCount is 0 until the reply
     * arrives.
     */
    private final JSONArray items = new JSONArray();

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Private so that instances are created only through show(), which also starts the load.
     */
    private RowAdapter(int layout, int variable) {
        this.layout = layout;
        this.variable = variable;
    }

    /**
     * Fills the list with the data array of the call with the given tag, or with its items of the
     * given type only when type is not null. Another status shows the server's msg.
     */
    public static void show(final Activity activity, RecyclerView list, int layout, int variable, int tag, final String type) {
        // The adapter is attached before the call returns, so the list appears empty rather than
        // missing while the loader is up.
        final RowAdapter adapter = new RowAdapter(layout, variable);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        final CustomLoader customLoader = new CustomLoader(activity, false);
        customLoader.showLoader();
        // These calls send no params; the tag alone picks the data.
        new AddShow().handleCall(activity, tag, new HashMap<String, String>(), new ErrorListner() {
            @Override
            public void onLoaded(String result) {
                customLoader.dismissLoader();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            // With a non-null filter, every item must carry a type. An item
                            // without one throws, and the items already put stay in the array but
                            // are not shown, because notifyDataSetChanged is never reached.
                            if (type == null || type.equals(item.getString("type"))) {
                                adapter.items.put(item);
                            }
                        }
                        // A single full refresh once all matching items are in.
                        adapter.notifyDataSetChanged();
                    } else {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomLoader.showErrorDialog(activity, "Failed to retrieve data.");
                }
            }

            @Override
            public void onFailed(String error) {
                customLoader.dismissLoader();
                CustomLoader.showErrorDialog(activity, error);
            }
        });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // optJSONObject gives null rather than throwing if an entry isn't an object.
        // executePendingBindings applies the item right away, so a recycled row doesn't briefly
        // show the old data.
        holder.binding.setVariable(variable, items.optJSONObject(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.length();
    }
}
