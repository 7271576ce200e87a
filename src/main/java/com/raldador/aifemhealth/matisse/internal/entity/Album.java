/*
 * Describes a media album by bucket ID, cover URI, display name and item count. An album is built
 * either from a cursor row or from a Parcel. isAll compares the bucket ID with the ALL_ID
 * constant.
 */
package com.raldador.aifemhealth.matisse.internal.entity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity for a media album.
 */
public class Album implements Parcelable
{
	/**
	 * String.valueOf(-1) yields "-1", and isAll compares bucket IDs as text, so only the exact
	 * string matches.
	 */
	public static final String ALL_ID = String.valueOf(-1);
	public final String bucketId;
	public final Uri coverUri;
	public final String displayName;
	/**
	 * Not final, unlike the other fields, so the count can change after construction.
	 */
	public long count;

	public Album(String bucketId, Uri coverUri, String displayName, long count)
	{
		this.bucketId = bucketId;
		this.coverUri = coverUri;
		this.displayName = displayName;
		this.count = count;
	}

	public static Album fromCursor(Cursor cursor)
	{
		// Columns are found by name, so the cursor must project uri, bucket_id,
		// bucket_display_name and count.
		String coverUriStr = cursor.getString(cursor.getColumnIndex("uri"));
		String bucketId = cursor.getString(cursor.getColumnIndex("bucket_id"));
		String displayName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
		long count = cursor.getLong(cursor.getColumnIndex("count"));
		// A null uri column becomes Uri.parse(""), so coverUri is non-null on the cursor path.
		return new Album(bucketId, Uri.parse(coverUriStr == null ? "" : coverUriStr), displayName, count);
	}

	public final boolean isAll()
	{
		return ALL_ID.equals(bucketId);
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// Write order must match the Parcel constructor, which reads the four fields back in this
		// same sequence.
		dest.writeString(bucketId);
		dest.writeParcelable(coverUri, 0);
		dest.writeString(displayName);
		dest.writeLong(count);
	}

	public Album(Parcel in)
	{
		bucketId = in.readString();
		coverUri = in.readParcelable(Uri.class.getClassLoader());
		displayName = in.readString();
		count = in.readLong();
	}

	public static final Creator<Album> CREATOR = new Creator<Album>()
	{
		@Override
		public Album createFromParcel(Parcel in)
		{
			return new Album(in);
		}

		@Override
		public Album[] newArray(int size)
		{
			return new Album[size];
		}
	};
}
