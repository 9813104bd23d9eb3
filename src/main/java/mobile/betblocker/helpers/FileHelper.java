/*
 * Writes a string as bytes in the platform default charset, flushes, and closes the stream even
 * when writing fails; returns true or throws.
 */
package mobile.betblocker.helpers;

import java.io.OutputStream;

public class FileHelper
{
    static public boolean writeFile(OutputStream hostsOS, String data) throws Exception
    {
        try
        {
            hostsOS.write(data.getBytes());
            hostsOS.flush();
        }
        finally
        {
            hostsOS.close();
        }
            return true;
    }
}
