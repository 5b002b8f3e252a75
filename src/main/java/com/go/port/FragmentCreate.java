/*
 * A form for composing an ad: title, phone, price, description, a date, and a grid of three photo
 * slots, with the category and rate ids taken from the fragment arguments. Tapping an empty slot
 * checks the photo permission, opens the image picker, then sends the picked image through a crop
 * screen; the cropped result fills the tapped slot. Preview and send both run validate() first.
 * Preview passes the fields to PreviewActivity, while send opens the payment process and uploads
 * through SendAd. The outcome returns as a Payment event, which arrives only between onStart and
 * onStop, while the fragment is registered on the EventBus.
 */
package com.go.port;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.go.port.EventBusManager.Payment;
import com.go.port.EventBusManager.Toast;
import com.go.port.adapter.AdapterPhotos;
import com.go.port.dragAndSwipeRecycler.SimpleItemTouchHelperCallback;
import com.go.port.fragments.FragmentBase;
import com.go.port.model.Photo;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class FragmentCreate extends FragmentBase implements DatePickerDialog.OnDateSetListener
{
    /**
     * Only these annotated views are filled by view binding; the other view fields are looked up
     * by hand in onCreateView.
     */
    @BindView(R.id.etCat)TextView etCat;
    @BindView(R.id.mainNested)NestedScrollView mainNested;
    @BindView(R.id.btSend) View btSend;
    @BindView(R.id.btPreview) View btPreview;
    @BindView(R.id.etDescription) EditText etDescription;
    /**
     * Request code for the image picker; onActivityResult compares against it to tell a picker
     * result from a crop result.
     */
    private int chooseImage = 2515;
    /**
     * Always holds three slots after initRecycler; a slot whose uri is null counts as empty and
     * makes validate() fail.
     */
    private ArrayList<Photo> photos = new ArrayList<>();
    private AdapterPhotos adapter;
    private GridLayoutManager mGridLayoutManager;
    private RecyclerView recycler;
    /**
     * Starts at the current moment; after the user picks a date, onDateSet replaces it with
     * midnight of the chosen day.
     */
    DateTime dateTime = DateTime.now();
    private TextView tvDate;
    private boolean editMode;
    private ImageView imgPreview;
    private EditText editText;
    private EditText etPhone;
    private EditText etPrice;
    /**
     * Slot index recorded when an ADD click starts the pick flow, so the crop result that arrives
     * later replaces the slot that was tapped.
     */
    private int selectedIndex = 0;
    private SimpleItemTouchHelperCallback callback;
    private String name;
    private long rateId;
    private long id;

    public static FragmentCreate newInstance(Bundle param)
    {
        FragmentCreate f = new FragmentCreate();
        f.setArguments(param);
        return f;
    }

    @OnClick({R.id.btPreview, R.id.btSend, R.id.btDate})
    void click(View view)
    {
        switch (view.getId())
        {
            case R.id.btDate:
                selectDate();
                break;
            case R.id.btPreview:
                show();
                break;
            case R.id.btSend:
                send();
                break;
        }
    }

    @OnTouch(R.id.etDescription)
    boolean handleNoteFieldTouch(View v, MotionEvent event)
    {
        // Stops the grandparent from intercepting touches, so the description field can scroll its
        // own text while the finger is down.
        v.getParent().getParent().requestDisallowInterceptTouchEvent(true);
        // ACTION_MASK strips the pointer index bits; on finger-up, when the text has more than
        // five lines, the outer scroll view may intercept again. Returning false lets the EditText
        // still handle the event.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && etDescription.getLineCount() > 5)
            mainNested.requestDisallowInterceptTouchEvent(false);
        return false;
    }

    /////////////////////////////////////////subscribe/////////////////////////////////////////
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(Payment payment)
    {
        // The payment screen opens only when the process was not canceled and the payment
        // succeeded; close() runs in every case.
        if (!PaymentProcess.isCanceled() && payment.isSuccess())
            Utils.goPayment(getContext(), payment);
        PaymentProcess.close();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(Toast toast)
    {
        // Text wins over a resource id, and an id of 0 means no message, so an event with neither
        // shows nothing.
        if (!TextUtils.isEmpty(toast.getText()))
            toast(toast.getText());
        else if (toast.getResId() != 0)
            toast(getString(toast.getResId()));
    }
    /////////////////////////////////////////send/////////////////////////////////////////

    private void send()
    {
        if (!validate())
        {
            android.widget.Toast.makeText(getContext(), getString(R.string.error_preview_create), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        // The payment process is set up before the upload starts; onEvent(Payment) later checks
        // whether it was canceled.
        PaymentProcess.getInstance(getContext());
        String title = editText.getText().toString();
        String phone = etPhone.getText().toString();
        // validate() has already ensured the field is not empty before it is parsed.
        Double price = Double.parseDouble(etPrice.getText().toString());
        // The offset suffix is literal text and is not derived from the DateTime's zone, so
        // midnight of the chosen day is written as "...T00:00:00.000+03:00".
        String date = dateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'+03:00'");
        String description = etDescription.getText().toString();
        SendAd.send(photos, title, phone, description, price, id, date, rateId);
    }

    private void toast(String text)
    {
        android.widget.Toast.makeText(getContext(), text, android.widget.Toast.LENGTH_SHORT).show();
    }

    private void selectDate()
    {
        // The picker counts months from 0 and Joda counts from 1, so one is subtracted here and
        // added back in onDateSet; the picker accepts days from today through 14 days ahead.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DATE, 14);
        datePickerDialog.setMinDate(Calendar.getInstance());
        datePickerDialog.setMaxDate(max);
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // The ids default to 0 when the arguments lack them, and the name stays null when it is
        // absent.
        id = getArguments().getLong("id", 0);
        rateId = getArguments().getLong("rate_id", 0);
        name = getArguments().getString("name");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        imgPreview = view.findViewById(R.id.img);
        editText = view.findViewById(R.id.etText);
        etPhone = view.findViewById(R.id.etPhone);
        etPrice = view.findViewById(R.id.etPrice);
        recycler = view.findViewById(R.id.recycler);
        tvDate = view.findViewById(R.id.tvDate);
        // Relies on the base onCreateView having already inflated layout() and bound the annotated
        // fields.
        etCat.setText(name);

        UtilsBinding.date(tvDate, dateTime.getMillis());
        etPrice.setFilters(new InputFilter[]{new DecimalUtilsFilter(15, 2)});
        // Must come after the recycler lookup, because initRecycler attaches the adapter and
        // layout manager to it.
        initRecycler();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing the menu leaves this screen with no option items.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /////////////////////////////////////////recycler/////////////////////////////////////////
    private void add()
    {
        // When permission is denied the callback does nothing, so the tapped slot stays empty.
        PhotoPermission.CheckPermission(getContext(), new Callback()
        {
            @Override
            public void PermissionSuccess(PermissionManager.PermissionType type)
            {
                CustomImagePicker.chooseImage(FragmentCreate.this, getContext(), chooseImage, true, true);
            }

            @Override
            public void PermissionFailure(PermissionManager.PermissionType type)
            {
            }
        });
    }

    private void show()
    {
        if (validate())
        {
            Intent intent = new Intent(getContext(), PreviewActivity.class);
            // The preview extras mirror the values send() passes to SendAd, so the preview shows
            // what would be sent.
            intent.putExtra("uris", photos);

            intent.putExtra("text", editText.getText().toString());
            intent.putExtra("phone", etPhone.getText().toString());
            intent.putExtra("price", Double.parseDouble(etPrice.getText().toString()));
            intent.putExtra("cat_id", id);
            intent.putExtra("time", 10000l);
            intent.putExtra("date", dateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'+03:00'"));
            intent.putExtra("rate_id", rateId);

            startActivity(intent);
        } else
            android.widget.Toast.makeText(getContext(), getString(R.string.error_preview_create), android.widget.Toast.LENGTH_SHORT).show();
    }

    private void initRecycler()
    {

        // Creates the three placeholder slots, each built from its index and without an image.
        for (int i = 0; i < 3; i++)
        {
            Photo p = new Photo(i);
            photos.add(p);
        }

        adapter = new AdapterPhotos(photos, new AdapterPhotos.OnItemClickListener()
        {
            @Override
            public void onClick(Photo p, AdapterPhotos.TypeClick type)
            {
                if (type == AdapterPhotos.TypeClick.DELETE)
                {
                    // Deleting clears the uri in place instead of removing the slot, so the grid
                    // keeps three positions and only that cell redraws.
                    int i = photos.indexOf(p);
                    p.setUri(null);
                    photos.set(i, p);
                    adapter.notifyItemChanged(i);
                } else if (type == AdapterPhotos.TypeClick.ADD)
                {
                    selectedIndex = photos.indexOf(p);
                    add();
                }
            }
        });
        // Three columns put all three slots in one row.
        mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        recycler.setLayoutManager(mGridLayoutManager);
        recycler.setAdapter(adapter);
        // With nested scrolling off, the outer NestedScrollView handles vertical scrolling for the
        // whole form.
        recycler.setNestedScrollingEnabled(false);
        // The touch helper callback operates on the adapter, which lets slots be dragged or swiped
        // within the grid.
        callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recycler);
    }

    @Override
    public int Title()
    {
        return R.string.add;
    }

    @Override
    public int layout()
    {
        return R.layout.fragment_create;
    }

    /////////////////////////////////////////validate/////////////////////////////////////////
    private boolean validate()
    {
        // The ad is valid only when title, phone, price and description are non-empty and every
        // photo slot has a uri.
        if (TextUtils.isEmpty(editText.getText()))
            return false;
        if (TextUtils.isEmpty(etPhone.getText()))
            return false;
        if (TextUtils.isEmpty(etPrice.getText()))
            return false;
        if (TextUtils.isEmpty(etDescription.getText()))
            return false;
        for (Photo photo : photos)
            if (photo.getUri() == null)
                return false;
        return true;
    }
    /////////////////////////////////////////subscribe/////////////////////////////////////////

    @Override
    public void onStart()
    {
        super.onStart();
        // Registering in onStart and unregistering in onStop means Payment and Toast events are
        // received only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow has two stages: a picker result starts cropping at a 1280:700 aspect ratio to
        // JPEG, and the crop result is handled in the next branch.
        if (requestCode == chooseImage && resultCode == Activity.RESULT_OK)
        {
            Uri imageUri = CustomImagePicker.getUri(getContext(), data);
            CropImage.activity(imageUri)
                    .setAspectRatio(1280, 700)
                    .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                    .start(getContext(), FragmentCreate.this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == Activity.RESULT_OK)
            {
                Uri resultUri = result.getUri();
                // A fresh Photo built from the cropped uri replaces the slot chosen at ADD time.
                Photo p = new Photo(resultUri);
                photos.set(selectedIndex, p);
                adapter.notifyItemChanged(selectedIndex);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE)
            {
                toast(getString(R.string.error_crop));
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
    {
        // Adds back the month subtracted in selectDate and sets the time to 00:00.
        dateTime = new DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0);
        UtilsBinding.date(tvDate, dateTime.getMillis());

        String result = dateTime.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'+03:00'");
        System.out.println(result);
    }
}
