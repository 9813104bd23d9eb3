/*
 * Performs blocking HTTP requests with HttpURLConnection and returns the response body as a
 * string. Both get overloads funnel into fetch. fetch sets timeouts, the method and headers, and
 * writes an optional body. It then reads the response through streamToString and, on a 301 status,
 * calls itself again for the Location target.
 */
package mobile.betblocker.helpers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtils
{
    static public String get( String address ) throws IOException
    {
        return get( address, null );
    }

    static public String get( String address, Map<String,String> headers ) throws IOException
    {
        return fetch( "GET", address, null, headers );
    }

    static public String fetch( String method, String address,
            String data, Map<String,String> headers ) throws IOException
    {
        URL url = new URL(address);
        HttpURLConnection conn = ( HttpURLConnection ) url.openConnection();
        // Connect and read each wait up to 50 000 ms (50 * 1000) before timing out.
        conn.setConnectTimeout(50 * 1000);
        conn.setReadTimeout(50 * 1000);

        if ( method != null ) conn.setRequestMethod( method );

        if ( headers != null )
        {
            for ( String key : headers.keySet() )
                conn.addRequestProperty( key, headers.get( key ) );
        }

        // A body is sent only for non-null data, and setDoOutput must precede getOutputStream. The
        // bytes use the default charset.
        if ( data != null )
        {
            conn.setDoOutput( true );
            OutputStream os = conn.getOutputStream();
            try
            {
                os.write( data.getBytes() );
                os.flush();
            }
            finally
            {
                os.close();
            }
        }

        // For an error status getInputStream throws an IOException, so failures reach the caller
        // instead of a body.
        InputStream is = conn.getInputStream();
        String result;
        try
        {
            result = streamToString( is );
        }
        finally
        {
            is.close();
        }

        // The body already read is dropped, and the redirect's result, fetched with the same
        // method, data and headers, is returned instead.
        if ( conn.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM )
        {
            String location = conn.getHeaderField( "Location" );
            return fetch( method, location, data, headers );
        }

        return result;
    }

    /**
     * Reads until end of stream without closing it. The whole body is decoded at once with the
     * default charset, so a character split between two chunks stays whole.
     */
    static public String streamToString( InputStream is ) throws IOException
    {
        ByteArrayOutputStream body = new ByteArrayOutputStream();

        int read; // read count
        byte[] buff = new byte[0x1000]; // 4K buffer

        while ((read = is.read(buff, 0, buff.length)) != -1)
        {
            body.write( buff, 0, read );
        }

        return body.toString();
    }
}
