/*
 * Lists animation types as cards, each with a shortened, arrow-decorated name, an asset thumbnail
 * and a background colour that marks entry or exit types. The constructor creates the
 * Animation_Type table if it is missing. Binding reads each AnimationType's name, thumbImageSrc
 * and animationTypeMove, and a tap goes to AnimationTypeClickListener with this adapter and the
 * tapped template.
 */
package app.animation.text;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

public class AnimationTypeAdapter extends RecyclerView.Adapter
{
    public Context context;
    public String direction;
    /**
     * Held by reference from the caller; getItemCount and binding read it directly.
     */
    public List<AnimationType> templates;

    /**
     * Takes the list first, then the direction and the context; the context is used here only to
     * reach the database.
     */
    public AnimationTypeAdapter( List<AnimationType> list,String direction, Context context )
    {
        templates = list;
        SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Must match the definition in AnimationTypeDao, because whichever statement runs first
        // fixes the table. IsFree is declared without a type.
        String createTableQuery = "Create  Table IF NOT EXISTS " + "Animation_Type" + "("
                + "ID" + " INTEGER  , "
                + "Name" + " TEXT ,"
                + "ClassName" + " TEXT ,"
                + "ThumbImageSrc" + " TEXT,"
                + "AnimationTypeMove" + " TEXT,"
                + "IsFree" + " )";
        // The create statement runs on every construction, each time through a writable database.
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.execSQL(createTableQuery);
        this.direction = direction;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType )
    {
        View inflate = LayoutInflater.from( viewGroup.getContext() ).inflate( R.layout.template_recycle_view_items, viewGroup, false );
        // Kept so that onBindViewHolder can load images and colors. It is set only once a view
        // holder has been created.
        this.context = viewGroup.getContext();
        return new AnimationTypeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position )
    {
        AnimationTypeViewHolder templateViewHolder = ( AnimationTypeViewHolder ) viewHolder;
        // The name, thumbImageSrc and animationTypeMove of this template must all be non-null for
        // binding to finish.
        AnimationType template = templates.get(position);

        // names starting with "le" are shown without that prefix
        String name = (template.name.charAt(0) == 'l' && template.name.charAt(1) == 'e') ? template.name.substring( 2, template.name.length() ) : template.name;
        // Replacements run in order, so each one sees the output of the previous ones.
        // "-horizontal" is consumed before "-hor" runs; in the reverse order it would become
        // "⬌izontal". A shorter pattern listed first, like "-bottom", leaves its "-bottom-" form
        // nothing to match.
        templateViewHolder.nameView.setText( name.replace( "oao", "\u21C5" )
                        .replace( "-bottom", "\u2B06" ).replace( "-bottom-", "\u2B06" )
                        .replace( "FromBottom", "\u2B06" ).replace( "Bottom", "\u2B06" )
                        .replace( "-top", "\u2B07" ).replace( "-top-", "\u2B07" )
                        .replace( "FromTop", "\u2B07" ).replace(  "Top", "\u2B07" )
                        .replace( "-left", "\u279E" ).replace( "-left-", "\u279E" )
                        .replace( "FromLeft", "\u279E" ).replace( "Left", "\u279E" )
                        .replace( "-right", "\u2B05" ).replace( "-right-", "\u2B05" )
                        .replace(  "FromRight", "\u2B05" ).replace( "Right", "\u2B05" )
                        .replace( "-bck", "\u27AB" ).replace( "-bck-", "\u27AB" )
                        .replace( "-bck-", "\u27AB" ).replace( "-fwd", "\u27AC" )
                        .replace( "-fwd-", "\u27AC" ).replace( "-horizontal", "\u2B0C" )
                        .replace( "-horizontal-", "\u2B0C" ).replace( "-hor", "\u2B0C" )
                        .replace( "-hor-", "\u2B0C" ).replace( "-vertical", "\u2B0D" )
                        .replace( "-vertical-", "\u2B0D" ).replace( "-ver", "\u2B0D" )
                        .replace( "-ver-", "\u2B0D" ).replace( "-center", "\u25C9" )
                        .replace( "-center-", "\u25C9" ).replace(  "Middle", "\u25C9" )
                        .replace( "-tr", "\u2B0B" ).replace( "-tr-", "\u2B0B" )
                        .replace( "-br", "\u2B09" ).replace( "-br-", "\u2B09" )
                        .replace( "-bl", "\u2B08" ).replace( "-bl-", "\u2B08" )
                        .replace( "-tl", "\u2B0A" ).replace( "-tl-", "\u2B0A" )
                        .replace( "-ccw", "\u27F2" ).replace( "-ccw-", "\u27F2" )
                        .replace( "-cw", "\u27F3" ).replace( "-cw-", "\u27F3" )
        );

        // The extension test ignores case. GIF thumbnails use a different loader path from still
        // images.
        if ( template.thumbImageSrc.toUpperCase().endsWith( ".GIF" ) )
        {
            Glide.with( this.context ).asGif().load( CommonUtils.newBuilder( "file:///android_asset/" ).append( template.thumbImageSrc ).toString() ).into( templateViewHolder.thumbView );
        }

        else
        {
            // With null as the callback, load success or failure is not reported.
            Picasso.get().load( CommonUtils.newBuilder( "file:///android_asset/" ).append( template.thumbImageSrc ).toString() ).into( templateViewHolder.thumbView, null );
        }

        // Both branches assign the same view and the same context; only the colour resource
        // differs. The local context hides the field of the same name.
        TextView textView = null;
        Context context = null;
        int colorId;

        // The match ignores case. Anything other than "IN" gets the exit color, and a null value
        // throws.
        if ( template.animationTypeMove.toUpperCase().equals( "IN" ) )
        {
            textView = templateViewHolder.nameView;
            context = this.context;
            colorId = R.color.app_new_interance_color;
        }

        else
        {
            textView = templateViewHolder.nameView;
            context = this.context;
            colorId = R.color.app_new_exit_color;
        }
        // ContextCompat.getColor resolves the resource with the context stored by
        // onCreateViewHolder.
        textView.setBackgroundColor( ContextCompat.getColor( context, colorId ) );
        // A new listener on each bind ties the card to the template at this position.
        templateViewHolder.cardView.setOnClickListener( new AnimationTypeClickListener( this, template ) );
    }

    @Override
    public int getItemCount()
    {
        // Size of the shared list; changes to it need a notify call to appear.
        return templates.size();
    }


}
