/*
 * Adds view binding to the base fragment. onCreateView stores the subclass's binding in the shared
 * binding field and returns its root, so binding is set before onViewCreated runs the init
 * methods.
 */
package com.oppo.news.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends AbstractFragment {

    public VB binding;

    public abstract VB createBinding(@NonNull LayoutInflater inflater, ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // createBinding must not return null, or getRoot throws here.
        return binding.getRoot();
    }
}
