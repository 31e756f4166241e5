/*
 * Shows the signed-in doctor's profile as editable rows under an avatar header, and sends each
 * edit to a child screen or a bottom list. loadData fetches the profile as JSON, parses it into
 * doctorInfoBean, publishes it on MyApp.instance and rebuilds arrayList, which the adapter
 * displays. Child screens start with REQUEST_NAME_CODE. When one finishes with result code 10000,
 * onActivityResult clears arrayList and calls loadData again. The bottom-list choices do the same
 * once the server answers. Every refresh needs this clear-then-load order, because loadData only
 * appends rows.
 */
package com.vr.univadis.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.vr.univadis.R;
import com.vr.univadis.adapter.SetAdapter;
import com.vr.univadis.app.MyApp;
import com.vr.univadis.base.BaseActivity;
import com.vr.univadis.bean.DoctorInfoBean;
import com.vr.univadis.bean.SetBean;
import com.vr.univadis.databinding.ActivitySetBinding;
import com.vr.univadis.util.GlideUtils;
import com.vr.univadis.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * 设置页面
 */
public class SetActivity extends BaseActivity<UserViewModel, ActivitySetBinding> implements View.OnClickListener{

    static final int REQUEST_NAME_CODE=10000;
    static final int REQUEST_MOBILE_CODE=20000;
    private DoctorInfoBean doctorInfoBean;
    private View headerView;
    private ImageView headImageView;
    private SetAdapter setAdapter;
    /**
     * Rows currently shown. loadData appends to this list and hands it to the adapter with
     * setNewData, so it must be cleared before each reload or the rows would repeat.
     */
    private ArrayList<SetBean> arrayList=new ArrayList<>();
    /**
     * Row titles in display order. The index of each title decides which doctorInfoBean field
     * fills that row in loadData, and which screen a click at that position opens.
     */
    private Collection<String> collection= Arrays.asList("姓名", "手机号","身份","单位","科室","职称","职务","擅长");
    /**
     * Rank labels indexed by rank minus one: the server value is 1-based and 0 means not set, e.g.
     * choosing the third entry sends 3, and a stored rank of 3 shows 高级职称.
     */
    private String[] Ranks={"初级职称","中级职称","高级职称","正高级职称"};
    /**
     * Job labels, also 1-based on the server side: list index 1 (中医) is sent as job 2, and job 2
     * later displays Jobs[1].
     */
    private String[] Jobs={"西医","中医","医学技术人员","药师","护士","医院行政人员","药店人员","药械企业人员","学生","其他"};
    private String[] authentications={"未认证","已通过","认证中","认证失败"};

    @Override
    protected void initViews() {
        setTitle(binding.navBar,"个人信息");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        setAdapter=new SetAdapter(R.layout.adapter_set_item,new ArrayList<>());
        binding.recyclerView.setAdapter(setAdapter);
        // Inflated with no parent because setHeaderView hands it to the adapter to place above the
        // rows.
        headerView=getLayoutInflater().inflate(R.layout.set_head_layout,null);
        headImageView=headerView.findViewById(R.id.iv_head);
        setAdapter.setHeaderView(headerView);
        // Uses REQUEST_NAME_CODE, so a changed avatar triggers the same reload in
        // onActivityResult.
        headerView.setOnClickListener(view -> {
            Intent intent=new Intent(SetActivity.this, SelectPhotoActivity.class);
            // Before loadData's doctorInfoBean has arrived (or when it failed) there is no current
            // avatar to show, but a new one can still be picked.
            intent.putExtra("url",doctorInfoBean == null ? null : doctorInfoBean.getAvatar());
            startActivityForResult(intent,REQUEST_NAME_CODE);
        });

        // Every child screen uses REQUEST_NAME_CODE because onActivityResult only reloads for
        // that request code.
        setAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Each position is matched to the row title at the same index in collection, so
            // reordering collection requires reordering these branches too.
            if(position==0){
                Intent intent=new Intent(SetActivity.this, SetReallyNameActivity.class);
                intent.putExtra("name",doctorInfoBean.getName());
                startActivityForResult(intent,REQUEST_NAME_CODE);
            }else if(position==1){
                Intent intent=new Intent(SetActivity.this, MobileChangeActivity.class);
                intent.putExtra("mobile",doctorInfoBean.getMobile());
                startActivityForResult(intent,REQUEST_NAME_CODE);
            }else if(position==2) {
                // Job and rank are picked in place from a bottom list rather than a child screen,
                // so they reload on the server's reply instead of through onActivityResult.
                showJobBottomSheetDialog();  //身份选择
            }else if(position==3) {
                Intent intent=new Intent(SetActivity.this,SelectLocationCityActivity.class);
                intent.putExtra("city_id",doctorInfoBean.getHospital_city());
                intent.putExtra("hospital_id",doctorInfoBean.getHospital_province());
                startActivityForResult(intent,REQUEST_NAME_CODE);  //单位选择
            }else if(position==4) {
                startActivityForResult(new Intent(SetActivity.this, SelectOfficeRoomActivity.class),REQUEST_NAME_CODE);  //科室选择
            }else if(position==5) {
                showRankBottomSheetDialog();  //职称选择
            }else if(position==6) {
                startActivityForResult(new Intent(SetActivity.this,SelectOfficeNameActivity.class),REQUEST_NAME_CODE);  //职务选择
            }else if(position==7) {
                Intent intent=new Intent(SetActivity.this,GoodAtActivity.class);
                intent.putExtra("good",doctorInfoBean.getAdvantage());
                startActivityForResult(intent,REQUEST_NAME_CODE);  //擅长
            }else {
                Intent intent=new Intent(SetActivity.this,AuthenticationActivity.class);
                intent.putExtra("url",doctorInfoBean.getCertificates());
                startActivityForResult(intent,REQUEST_NAME_CODE);  //认证
            }
        });

        // Started without a request code, so coming back from the logout screen does not reload
        // the profile.
        binding.btLogout.setOnClickListener(view -> startActivity(new Intent(SetActivity.this,UserLogoutActivity.class)));
    }

    private void showJobBottomSheetDialog(){
        new XPopup.Builder(this)
                .asBottomList("请选择您的职业身份",Jobs,(index, text) -> {
                    // The picked index is 0-based, so one is added to match the 1-based job on the
                    // server; once the update answers, the rows are rebuilt from a fresh load.
                    viewModel.putDoctorJobInfo(index+1).observe(SetActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            arrayList.clear();
                            loadData();
                        }
                    });
                })
                .show();
    }

    private void showRankBottomSheetDialog(){
        new XPopup.Builder(this)
                .asBottomList("请选择您的职业身份",Ranks,(index, text) -> {
                    // Same flow as the job list, sending the picked rank as index plus one.
                    viewModel.putDoctorRankInfo(index+1).observe(SetActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            arrayList.clear();
                            loadData();
                        }
                    });
                })
                .show();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void loadData() {
        viewModel.getDoctorInfo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {

                // A null value skips parsing and rebuilding the rows altogether.
                if(value!=null){
                    doctorInfoBean=new Gson().fromJson(value,DoctorInfoBean.class);
                    if(doctorInfoBean!=null){
                        // Shared app-wide so other screens can read the current profile;
                        // UserLogoutActivity sets it back to null.
                        MyApp.instance.setUserInfoBean(doctorInfoBean);
                        // A user_id of 0 sends a create-doctor request whose reply is ignored; the
                        // rows are still built from the profile just parsed.
                        if(doctorInfoBean.getUser_id()==0){
                            createDoctor();
                        }
                        GlideUtils.loadCircle(SetActivity.this,doctorInfoBean.getAvatar(),headImageView);
                        ArrayList<String> names=new ArrayList<>(collection);
                        for (int i = 0; i < names.size(); i++) {
                            SetBean setBean=new SetBean();
                            setBean.setSet_name(names.get(i));
                            if(i==0){
                                // An empty string shows a prompt instead of a blank row: free-text
                                // fields use 请填写, selectable ones use 请选择.
                                if(doctorInfoBean.getName().equals("")){
                                    setBean.setSet_desc("请填写");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getName());
                                }
                            }else
                            if(i==1){
                                if(doctorInfoBean.getMobile().equals("")){
                                    setBean.setSet_desc("请填写");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getMobile());
                                }
                            }else
                            if(i==2){
                                if(doctorInfoBean.getJob()==0){
                                    setBean.setSet_desc("请选择");
                                }else {
                                    // Job 0 is handled above as unset, so the 1-based value is
                                    // shifted down, e.g. job 4 shows Jobs[3], 药师.
                                    setBean.setSet_desc(Jobs[doctorInfoBean.getJob()-1]);
                                }
                            }else
                            if(i==3){
                                if(doctorInfoBean.getHospital().equals("")){
                                    setBean.setSet_desc("请选择");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getHospital());
                                }
                            }else
                            if(i==4){
                                if(doctorInfoBean.getDepartment().equals("")){
                                    setBean.setSet_desc("请选择");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getDepartment());
                                }
                            }else
                            if(i==5){
                                setBean.setSet_desc(getRank(doctorInfoBean.getRank()));
                            }else if(i==6){
                                if(doctorInfoBean.getTitle().equals("")){
                                    setBean.setSet_desc("请选择");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getTitle());
                                }
                            }else if(i==7){
                                if(doctorInfoBean.getAdvantage().equals("")){
                                    setBean.setSet_desc("请填写");
                                }else {
                                    setBean.setSet_desc(doctorInfoBean.getAdvantage());
                                }
                            }else if(i==8){
                                setBean.setSet_desc(authentications[doctorInfoBean.getStatus()]);
                            }
                            arrayList.add(setBean);
                        }
                        // The rows are handed over only after the loop has built one per title, in
                        // the order of collection.
                        setAdapter.setNewData(arrayList);
                    }
                }

            }
        });
    }

    /**
     * Sends the create request and registers an observer that does nothing with the reply.
     */
    private void createDoctor(){
        viewModel.createDoctor().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });
    }

    /**
     * Turns the 1-based rank into a label: 0 gives the 请选择 prompt, 1 gives Ranks[0], 初级职称.
     */
    private String getRank(int rank){
        if(rank==0){
            return "请选择";
        }else{
            return Ranks[rank-1];
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_set;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must match. Child screens finish with setResult(10000), as
        // SetReallyNameActivity does through its REQUEST_CODE. Back or cancel leaves
        // RESULT_CANCELED and no reload.
        if(requestCode==REQUEST_NAME_CODE&&resultCode==10000){
            arrayList.clear();
            loadData();
        }
    }
}
