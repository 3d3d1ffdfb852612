/*
 * Parses a string as one JSON value. parseJson wraps the string in a JsonInput, and
 * parseFromReader reads the value through JsonTypeAdapters; parseJson then rejects trailing
 * content. Reader, number-format and I/O failures all come out as CodedException2 with code 10.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import com.google.gson.JsonNull;

public abstract class JsonParser2 {

    public static final TextStyleConfig DEFAULT_PARSER = new TextStyleConfig( null, new ParagraphConfig() );

    public static JsonValue parseJson( String str ) {
        StringReader reader = new StringReader( str );
        try {
            if (false) {
                throw (InvalidResponseException) null;
            }

            JsonInput ym = new JsonInput( reader );
            JsonValue yl = parseFromReader( ym );
            yl.getClass();
            // Anything left after the first value means the input was not a single document
            if( !( yl instanceof JsonNull ) )
            {
                // A JsonNull result skips this trailing check; otherwise any peek result other
                // than 10 throws.
                if( ym.peek() != 10 )
                {
                    throw new CodedException2( "Did not consume the entire document.", 10 );
                }
            }
            return yl;
        }
        catch( InvalidResponseException | NumberFormatException e )
        {
            throw new CodedException2( 10, e );
        }
        catch( IOException e2 )
        {
            throw new CodedException2( 10, e2 );
        }
    }

    public static JsonValue parseFromReader( JsonInput ym )
    {
        // A peeked state of 2 is lowered to 1 for the read. The original value is restored in
        // finally, whether the read returns or throws.
        int b0 = ym.peekedState;
        if( b0 == 2 )
        {
            ym.peekedState = 1;
        }
        try
        {
            return JsonTypeAdapters.read( ym );
        }
        catch( StackOverflowError | OutOfMemoryError e )
        {
            throw new UnreachableBranchException( 10, "Failed parsing JSON source: " + ym + " to Json", e );
        }
        finally
        {
            ym.setPeekedState( b0 );
        }
    }
}
