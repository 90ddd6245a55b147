/*
 * Builds the transaction history page. It inflates the list layout and has RowAdapter fill it with
 * transaction rows, the transaction variable id, the request tag and the word credit.
 */
package com.apple.earn.fragment;

import add.Native.com.admodule.Constants;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apple.earn.BR;
import com.apple.earn.R;
import com.apple.earn.adapter.RowAdapter;

/**
 * The credits among the wallet entries.
 */
public class TransactionHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is cast to RecyclerView, and attachToParent is false so the fragment manager
        // alone adds it to container.
        RecyclerView list = (RecyclerView) DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_history, container, false).getRoot();
        // BR.transaction matches the single id AdapterTransactionBinding.setVariable accepts, so
        // each row's binding receives its entry.
        RowAdapter.show(getActivity(), list, R.layout.adapter_transaction, BR.transaction, Constants.TAG_GET_TRANSACTION, "credit");
        return list;
    }
}
