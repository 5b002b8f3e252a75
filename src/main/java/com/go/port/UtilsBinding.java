/*
 * Data-binding adapters that turn model values into view content: prices with two decimals and a
 * currency label, phone and date labels, a day count with a Russian-style plural word, balance
 * icon and colour, and Glide image loading. For remote images the adapter waits until the
 * ImageView has a measured size. IsResizable then appends that width and height, with an optional
 * crop mode, as query parameters to the image URL. Local images skip this and load as given.
 */
package com.go.port;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.YearMonth;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class UtilsBinding {

    @BindingAdapter(value = {"uri"}, requireAll = false)
    public static void loadImage(ImageView imageView, Uri uri) {
        // Glide ties the request to the view's context and replaces any earlier request on the
        // same ImageView.
        GlideApp.with(imageView.getContext()).load(uri).into(imageView);
    }

    @BindingAdapter(value = {"value"}, requireAll = false)
    public static void formatPrice(TextView textView, Double price) {
        // The pattern always shows two decimals and groups thousands using the default locale's
        // symbols, so in an English locale 1234.5 becomes 1,234.50, followed by a space and the
        // cost string.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        textView.setText(decimalFormat.format(price) + " " + textView.getContext().getString(R.string.cost));
    }


    @BindingAdapter(value = {"valueLeftLabel"}, requireAll = false)
    public static void formatPriceLeftLabel(TextView textView, Double price) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

        // The text reads as the price2 label, a space, the formatted amount and the cost string.
        textView.setText(
                String.format("%s %s",
                        textView.getContext().getString(R.string.price2),
                        decimalFormat.format(price) + " " + textView.getContext().getString(R.string.cost)));
    }

    @BindingAdapter(value = {"phoneLeftLabel"}, requireAll = false)
    public static void phoneLeftLabel(TextView textView, String phone) {
        textView.setText(
                String.format("%s: %s",
                        textView.getContext().getString(R.string.phone),
                        phone));
    }

    @BindingAdapter(value = {"date"}, requireAll = false)
    public static void date(TextView textView, long date) {
        // DateTime and YearMonth are built from the same milliseconds in the default time zone, so
        // day, month and year agree.
        DateTime dateTime = new DateTime(date);

        YearMonth ym = new YearMonth(date);
        // The month name comes from Joda in Russian, while Locale.ENGLISH in the format keeps the
        // day and year digits ASCII.
        String month = ym.monthOfYear().getAsText(new Locale("ru"));
        textView.setText(String.format(Locale.ENGLISH, "%d %s %d",
                dateTime.getDayOfMonth(), month, dateTime.getYear()));
    }

    @BindingAdapter(value = {"day"}, requireAll = false)
    public static void formatDay(TextView textView, int day) {
        // tens is the tens digit of the last two digits and picks the plural form. Values 11 to 19
        // give day1; otherwise a last digit of 1 gives day2, 2 to 4 give day3, and anything else
        // keeps day4. So 21 gives day2, 23 gives day3, 25 gives day4, and 112 ends in 12 and gives
        // day1.
        int tens = ((day % 100) / 10) % 10;
        String dayWord = textView.getContext().getString(R.string.day4);
        if (tens == 1) {
            dayWord = textView.getContext().getString(R.string.day1);
        } else {
            int ones = day % 10;
            switch (ones) {
                case 1:
                    dayWord = textView.getContext().getString(R.string.day2);
                    break;
                case 2:
                case 3:
                case 4:
                    dayWord = textView.getContext().getString(R.string.day3);
                    break;
                default:
                    break;
            }
        }
        textView.setText(String.format(Locale.ENGLISH, "%d %s", day, dayWord));
    }


    /**
     * Устанавливаем иконку на плюс или минус в баллансе
     */
    @BindingAdapter("bind:balanceImage")
    public static void balanceImage(ImageView imageView, double value) {
        // Zero is not negative and gets the add icon.
        if (value < 0.0) {
            imageView.setImageResource(R.drawable.ic_balance_minus);
        } else {
            imageView.setImageResource(R.drawable.ic_balance_add);
        }
    }


    @BindingAdapter(value = {"bind:dateTimeJoda", "bind:dateTimeFormat"}, requireAll = false)
    public static void dateTimeJoda(TextView textView, final String date, String pattern) {
        // A null or empty date returns before setText, so the view keeps whatever text it had.
        if (date == null || date.isEmpty()) return;
        DateTime dateTime;
        // Without a pattern the string is read as ISO 8601; otherwise it must match the Joda
        // pattern, or parse throws.
        if (pattern == null) {
            dateTime = DateTime.parse(date);
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(pattern);
            dateTime = DateTime.parse(date, dateTimeFormatter);
        }

        int day = dateTime.getDayOfMonth();//dayOfMonth
        int month = dateTime.getMonthOfYear();
        int year = dateTime.getYear();
        int hour = dateTime.getHourOfDay();
        int minute = dateTime.getMinuteOfHour();
        // Day, month, hour and minute are zero-padded to two digits and the year is not, with dots
        // between the date fields and a space before the time.
        textView.setText(String.format(Locale.ENGLISH, "%02d.%02d.%d %02d:%02d", day, month, year, hour, minute));
    }


    @BindingAdapter("bind:balanceMoney")
    public static void balanceMoney(TextView textView, double value) {
        // Negative balances are red and all others, zero included, green; the balance_profile
        // string supplies the format for value.
        if (value < 0.0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red_balance));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.green_balance));
        }
        textView.setText(String.format(textView.getContext().getString(R.string.balance_profile), value));
    }

    @BindingAdapter(value = {"imageUrl", "mode", "placeHolder", "isLocal"}, requireAll = false)
    public static void loadImage(final ImageView imageView, final String imageUrl, final ModeImage mode, final Drawable placeHolder, boolean isLocal) {
        // Local paths are loaded as given, with no resizing and no placeholder.
        if (isLocal) {
            GlideApp.with(imageView.getContext()).load(imageUrl)
                    .dontAnimate()
                    .into(imageView);
            return;
        }
        // Measured sizes are 0 before the first layout pass, which is why loading waits for a
        // pre-draw listener in that case.
        int width = imageView.getMeasuredWidth();
        int height = imageView.getMeasuredHeight();
        if (width != 0 && height != 0) {
            // Both resource flags are false, so the measured pixel sizes go straight into the URL
            // instead of being resolved as resource IDs.
            IsResizable isResizable = new IsResizable(imageView.getContext(), width, height, false, false, mode, imageUrl).invoke();
            if (placeHolder != null) {
                GlideApp.with(imageView.getContext()).load(isResizable.getUrlImage())
                        .placeholder(placeHolder)
                        .dontAnimate()
                        .into(imageView);
            } else {
                GlideApp.with(imageView.getContext()).load(isResizable.getUrlImage())
                        .dontAnimate()
                        .into(imageView);
            }
        } else {
            ViewTreeObserver vto = imageView.getViewTreeObserver();
            // Adding a listener to an observer that is no longer alive throws, so this check
            // guards the registration.
            if (vto.isAlive()) {
                vto.addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                int width = imageView.getMeasuredWidth();
                                int height = imageView.getMeasuredHeight();
                                // The listener removes itself before loading, so the image is
                                // requested once and not on every frame.
                                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                                IsResizable isResizable = new IsResizable(imageView.getContext(), width, height, false, false, mode, imageUrl).invoke();
                                if (placeHolder != null) {
                                    GlideApp.with(imageView.getContext()).load(isResizable.getUrlImage())
                                            .placeholder(placeHolder)
                                            .dontAnimate()
                                            .into(imageView);
                                } else {
                                    GlideApp.with(imageView.getContext()).load(isResizable.getUrlImage())
                                            .dontAnimate()
                                            .into(imageView);
                                }
                                return true;
                            }
                        });
            }
        }
    }

    public enum ModeImage {NONE, CROP}

    /**
     * Computes the URL for a scaled image. invoke resolves the target width and height and
     * rewrites urlImage with size parameters, and getUrlImage returns the result. Call invoke once
     * per instance, since a second call appends the parameters again.
     */
    public static class IsResizable {
        private boolean isResize = true;
        private boolean isResourceWidth = true;
        private boolean isResourceHeight = true;
        private float widthValue;
        private float heightValue;
        private Context context;
        private int width;
        private int height;
        private String urlImage;
        private ModeImage mode;

        /**
         * Leaves both resource flags true, so invoke reads width and height as resource IDs.
         */
        public IsResizable(Context context, int width, int height, ModeImage mode, String urlImage) {
            this.context = context;
            this.width = width;
            this.height = height;
            this.urlImage = urlImage;
            this.mode = mode;
        }

        public IsResizable(Context context, int width, int height, boolean isResourceWidth, boolean isResourceHeight, ModeImage mode, String urlImage) {
            this.context = context;
            this.width = width;
            this.height = height;
            this.urlImage = urlImage;
            this.mode = mode;
            this.isResourceHeight = isResourceHeight;
            this.isResourceWidth = isResourceWidth;
        }

        /**
         * Height stays 0 here, so only the width is resolved and the URL gets h=0.
         */
        public IsResizable(Context context, int width, boolean isResourceWidth, boolean isResourceHeight, ModeImage mode, String urlImage) {
            this.context = context;
            this.width = width;
            this.urlImage = urlImage;
            this.mode = mode;
            this.isResourceHeight = isResourceHeight;
            this.isResourceWidth = isResourceWidth;
        }

        public String getUrlImage() {
            return urlImage;
        }

        @NonNull
        @Override
        public String toString() {
            return "IsResizable{" +
                    "width=" + width +
                    ", height=" + height +
                    ", urlImage='" + urlImage + '\'' +
                    '}';
        }

        public IsResizable invoke() {
            widthValue = width;
            heightValue = height;
            TypedValue typedValue = new TypedValue();
            // When a flag is set, the value is a resource ID whose float value is cast to int and
            // converted by DpConverter.getPixel; a 0 value is skipped and stays 0.
            if (isResourceWidth && width != 0) {
                context.getResources().getValue(width, typedValue, true);
                widthValue = DpConverter.getPixel((int) typedValue.getFloat(), context);
            }
            if (isResourceHeight && height != 0) {
                context.getResources().getValue(height, typedValue, true);
                heightValue = DpConverter.getPixel((int) typedValue.getFloat(), context);
            }
            // With neither size set, the URL is left unchanged.
            if (widthValue == 0f && heightValue == 0f) {
                isResize = false;
            }
            if (isResize) {
                urlImage = resizeImage(urlImage, (int) widthValue, (int) heightValue, mode, context);
            }
            return this;
        }

        private String resizeImage(String url, int width, int height, ModeImage mode, Context context) {
            String attrMode = "?mode=";
            String attrW = "?w=";
            StringBuilder stringBuilder = new StringBuilder();
            // With no mode the query starts at w, as in url?w=300&h=200&format=png. CROP starts it
            // at mode instead, as in url?mode=crop&w=300&h=200&format=png.
            if (mode == null || mode == ModeImage.NONE) {
                attrMode = "";
            }
            if (mode == ModeImage.CROP) {
                attrW = "&w=";
                attrMode = String.format("%scrop", attrMode);
            }
            String attrW1 = String.format(Locale.ENGLISH, "%s%d", attrW, width);
            String attrH1 = String.format(Locale.ENGLISH, "%s%d", "&h=", height);
            String format = "&format=png";
            return stringBuilder.append(url).append(attrMode).append(attrW1).append(attrH1).append(format).toString();
        }
    }
}
