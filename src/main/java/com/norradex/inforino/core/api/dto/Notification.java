/*
 * Carries a push message's title and text. tryParse builds it from the push data map, and it
 * passes between screens as a Parcelable intent extra.
 */
package com.norradex.inforino.core.api.dto;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.norradex.inforino.core.R;

import java.util.Map;

public class Notification implements Parcelable
{
    private final String mTitle;
    private final String mMessage;

    private Notification(String title, String message)
    {
        mTitle = title;
        mMessage = message;
    }

    private Notification(Parcel in)
    {
        mTitle = in.readString();
        mMessage = in.readString();
    }

    /**
     * Throws IllegalArgumentException when the map is null or has no non-empty message. A missing
     * or empty title falls back to the app name.
     */
    public static Notification tryParse(Context context, Map<String, String> data)
    {
        String message = data == null ? null : data.get("message");
        if (message == null || message.isEmpty())
            throw new IllegalArgumentException("No message in push data");

        String title = data.get("title");
        if (title == null || title.isEmpty())
            title = context.getString(R.string.app_name);

        return new Notification(title, message);
    }

    public String getTitle()
    {
        return mTitle;
    }

    public String getMessage()
    {
        return mMessage;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // order without the other swaps title and message.
        dest.writeString(mTitle);
        dest.writeString(mMessage);
    }

    /**
     * Android needs this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>()
    {
        @Override
        public Notification createFromParcel(Parcel in)
        {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size)
        {
            return new Notification[size];
        }
    };

    @Override
    public String toString()
    {
        return "Notification{title=" + mTitle + ", message=" + mMessage + "}";
    }
}
