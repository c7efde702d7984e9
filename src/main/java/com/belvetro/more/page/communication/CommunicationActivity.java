/*
 * Shows the routed communication page: it wires a toolbar model whose back button finishes the
 * activity, binds CommunicationViewModel to the layout's viewModel variable, and saves a bundled
 * drawable through ImageSaveHelper when the download text is tapped.
 */
package com.belvetro.more.page.communication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.more.BR;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.MoreActivityCommunicationBinding;
import com.belvetro.more.page.help.ImageSaveHelper;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/more/communication")
public class CommunicationActivity extends BaseActivity<MoreActivityCommunicationBinding, CommunicationViewModel> {

    private MoreToolBarViewModel toolBarViewModel;
    /**
     * Built with this activity when the field is initialised, so one helper handles every tap for
     * the activity's lifetime.
     */
    private final ImageSaveHelper imageSaveHelper = new ImageSaveHelper(this);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_communication;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvDownCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWechatImage();
            }
        });
    }

    @Override
    public CommunicationViewModel initViewModel() {
        // The toolbar model is scoped to this activity through ViewModelProviders and attached to
        // the binding before super.initViewModel() supplies the returned model.
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle("内测交流群");
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        toolBarViewModel.hideOrShowRightButton(true);

        binding.setToolbarViewModelMore(toolBarViewModel);
        return super.initViewModel();
    }

    private void saveWechatImage() {
        // Each tap decodes the drawable resource into a new Bitmap and hands it to the helper;
        // nothing is cached between taps.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.more_wechart);
        imageSaveHelper.save(bitmap);
    }
}
