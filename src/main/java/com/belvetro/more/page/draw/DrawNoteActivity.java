/*
 * Shows saved drawing notes as a two-column thumbnail grid, with a fixed first cell that opens a
 * blank board, and lets the user select and delete notes. loadBoards puts a placeholder
 * DrawBoardInfo at index 0, then one entry per save record from DrawNoteHelper, so grid position p
 * maps to record p-1. The toolbar's right text button, or a long press, toggles the adapter's edit
 * mode and shows a delete action. The delete action toggles edit mode, removes chosen files and
 * records, and saves the rest. The list is rebuilt on onNewIntent and onRestart.
 */
package com.belvetro.more.page.draw;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.belvetro.more.R;
import com.belvetro.more.adapter.PageThumbAdapter;
import com.belvetro.more.databinding.MoreActivityDrawNoteBinding;
import com.belvetro.more.ViewIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.util.DrawNoteHelper;
import com.belvetro.more.widget.MoreToolBarViewModel;
import com.belvetro.more.widget.draw.entity.DrawBitmapSaveBean;
import com.belvetro.more.widget.draw.entity.DrawBoardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

@Route(path = "/more/drawNote")
public class DrawNoteActivity extends BaseActivity<MoreActivityDrawNoteBinding,BaseViewModel> {

    private PageThumbAdapter adapter;
    private MoreToolBarViewModel toolBarViewModel;
    private List<DrawBoardInfo> boardInfos;
    @Override
    public int initVariableId() {
        // Zero means no view model variable is bound through the base class. The toolbar view
        // model is instead set on the binding directly in initViewModel.
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_draw_note;
    }

    @Override
    public void initData() {
        boardInfos = new ArrayList<>();
        loadBoards();
    }

    @Override
    public BaseViewModel initViewModel() {
        // The toolbar view model is scoped to this activity. Its listeners capture adapter, which
        // is only assigned later in initViewObservable.
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.hideOrShowRightButton(true);
        toolBarViewModel.setRightTextButton(getResources().getString(StringRes.key_lv_choose),
                new MoreToolBarViewModel.RightClickListener() {
                    @Override
                    public void onClick() {
                        // Toggles edit mode, hides this text button and puts the delete icon in
                        // the first action slot.
                        adapter.setEditMode(!adapter.getEditMode());
                        toolBarViewModel.hideOrShowRightButton(false);
                        toolBarViewModel.setActionOneRes(DrawableIds.navigationbar_icon_delete);
                    }
                });
        toolBarViewModel.setActionOneAction(new MoreToolBarViewModel.ActionOneListener() {
            @Override
            public void onClick() {
                adapter.setEditMode(!adapter.getEditMode());
                toolBarViewModel.hideOrShowRightButton( true );
                // Resource 0 clears the action icon. Deletion runs after the mode toggle, and
                // deleteChosen notifies the adapter again.
                toolBarViewModel.setActionOneRes(0);
                deleteChosen();
            }
        });
        toolBarViewModel.setTitle(getResources().getString( StringRes.title_draw_note ));
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finishWithAnimation();
            }
        });
        binding.setMoreToolBarViewModel(toolBarViewModel);
        return super.initViewModel();
    }



    @Override
    public void initViewObservable() {
        // The adapter is created here, after initData has already filled boardInfos, and it shares
        // that same list instance.
        binding.reDrawNote.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new PageThumbAdapter(LayoutIds.more_item_draw_note, boardInfos);
        binding.reDrawNote.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Position 0 always opens a blank board, whichever child view was tapped. This
                // means the placeholder cell can never be marked as chosen.
                if (position == 0) {
                    openDrawPage(position);
                } else if (id == ViewIds.rl_tab_choose) {
                    toggleChoose(position);
                }else if (id == ViewIds.rl_tab){
                    openDrawPage( position );
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Consumes the long press and enters the same state as the toolbar's right button:
                // delete icon shown, text button hidden.
                DrawNoteActivity.this.adapter.setEditMode(!DrawNoteActivity.this.adapter.getEditMode());
                toolBarViewModel.hideOrShowRightButton( false );
                toolBarViewModel.setActionOneRes(DrawableIds.navigationbar_icon_delete);
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithAnimation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The list must be cleared before reloading. Otherwise every entry and the placeholder
        // would be appended a second time.
        boardInfos.clear();
        loadBoards();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boardInfos.clear();
        loadBoards();
        adapter.notifyDataSetChanged();
    }

    private void finishWithAnimation(){
        this.finish();
        overridePendingTransition(R.anim.translate_left_in, R.anim.translate_right_out );
    }

    private void toggleChoose(int position){
        if(boardInfos == null && boardInfos.size() < position) return;
        // Flips the selection flag on that entry; the grid redraws on the following notify.
        boardInfos.get(position).hadChoose = !boardInfos.get( position ).hadChoose;
        adapter.notifyDataSetChanged();
    }

    private void deleteChosen(){

        if( boardInfos !=null && boardInfos.size() > 0 ) {
            // Removing through the iterator avoids ConcurrentModificationException while filtering
            // the list in place. The file is deleted only if it exists, but the record is removed
            // either way.
            Iterator<DrawBoardInfo> iterator = boardInfos.iterator ( ) ;
            while( iterator.hasNext() ) {
                DrawBoardInfo info = iterator.next();
                if( info.hadChoose ) {
                    if (FileUtils.isFileExists(info.savePath)){
                        FileUtils.delete(info.savePath);
                    }
                    iterator.remove();
                }
            }
        }
        // Saves the surviving entries so that the next loadBoards reads back the same set.
        DrawNoteHelper.saveDrawInfoList(this,boardInfos);
        adapter.notifyDataSetChanged();
    }

    private void loadBoards(){
        // The placeholder goes first, which is why grid positions are offset by one from
        // save-record indexes.
        boardInfos.add(new DrawBoardInfo());
        List<DrawBitmapSaveBean> cacheList = DrawNoteHelper.getDrawInfoList(this);
        if (cacheList !=null && cacheList.size() >0){
            for (int i = 0; i < cacheList.size(); i++) {
                boardInfos.add(new DrawBoardInfo(cacheList.get(i).getSavePath()));
            }
        }
    }

    private void openDrawPage( int index ){
        // A grid cell at index p opens record p-1 through draw_note_index. For example, cell 3
        // opens saved record 2, while cell 0 passes no index and opens a blank board.
        if( index == 0 ) ARouter.getInstance().build("/more/draw").navigation();
        else ARouter.getInstance().build("/more/draw").withInt("draw_note_index", (index - 1)).navigation();
    }

}
