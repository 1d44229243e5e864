/*
 * Builds a fixed in-memory list of bundled fonts in populate, then writes it to the FontFace table
 * in insertFonts. populate has to run first, or insertFonts finds an empty list and writes
 * nothing. Each entry gets an id, identical fontFace and name strings, a thumbnail path under
 * FontFace_Images, a language tag and the text "True" for isFree. Ids come in numeric blocks per
 * language. insertFonts only adds ids that countById does not find, so running it again on the
 * same database adds only entries that are missing.
 */
package app.fontface.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FontFaceSeeder {
    /**
     * Created in the constructor, which also makes sure the table exists before anything is
     * inserted.
     */
    public FontFaceDao fontFaceDao ;
    /**
     * The entry being filled during populate; once populate returns, it refers to the last entry
     * added.
     */
    public FontFace current;
    /**
     * Starts empty and is only appended to; populate never clears it, so a second call to populate
     * lists every entry twice.
     */
    public List<FontFace> fontFaces = new ArrayList<>();

    /**
     * Building the DAO runs the CREATE TABLE IF NOT EXISTS statement, so a seeder can be
     * constructed against a fresh database.
     */
    public FontFaceSeeder(Context context){
        fontFaceDao = new FontFaceDao(context);
    }

    public void populate(){
        // Starts the chain with a fresh object; every later entry is filled on whatever
        // addAndCreate returns.
        current=new FontFace();
        // Every entry sets fontFace and name to the same string, so the Name and FontFaceType swap
        // on write and read gives back the same values. The thumbnail path is FontFace_Images/
        // plus that string plus .png, keeping spaces and case, for example
        // FontFace_Images/Architects Daughter.png.
        current.setId(1);current.setFontFace("Architects Daughter");current.setName("Architects Daughter");current.setThumbImageSrc("FontFace_Images/Architects Daughter.png");
        // The language text has to equal exactly what getFontFacesByLanguage is called with. SQLite's
        // default comparison is case sensitive, so looking up "en" or "EN" would not find these
        // entries.
        current.setLanguage("En");current.setIsFree("True");
        // current is replaced with addAndCreate's result, and the next two lines fill that result
        // as entry 2; this pattern repeats for each entry up to the last one.
        current = CommonUtils.addAndCreate(fontFaces , current);
        // English entries take ids 1 to 26, counting up by one in list order.
        current.setId(2);current.setFontFace("Bungee Inline");current.setName("Bungee Inline");current.setThumbImageSrc("FontFace_Images/Bungee Inline.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(3);current.setFontFace("Orbitron");current.setName("Orbitron");current.setThumbImageSrc("FontFace_Images/Orbitron.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(4);current.setFontFace("Audiowide");current.setName("Audiowide");current.setThumbImageSrc("FontFace_Images/Audiowide.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(5);current.setFontFace("Chewy");current.setName("Chewy");current.setThumbImageSrc("FontFace_Images/Chewy.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(6);current.setFontFace("Luckiest Guy");current.setName("Luckiest Guy");current.setThumbImageSrc("FontFace_Images/Luckiest Guy.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(7);current.setFontFace("Righteous");current.setName("Righteous");current.setThumbImageSrc("FontFace_Images/Righteous.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(8);current.setFontFace("Oleo Script");current.setName("Oleo Script");current.setThumbImageSrc("FontFace_Images/Oleo Script.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(9);current.setFontFace("Playball");current.setName("Playball");current.setThumbImageSrc("FontFace_Images/Playball.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(10);current.setFontFace("Oswald");current.setName("Oswald");current.setThumbImageSrc("FontFace_Images/Oswald.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(11);current.setFontFace("Sacramento");current.setName("Sacramento");current.setThumbImageSrc("FontFace_Images/Sacramento.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(12);current.setFontFace("Wendy One");current.setName("Wendy One");current.setThumbImageSrc("FontFace_Images/Wendy One.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(13);current.setFontFace("Gloria Hallelujah");current.setName("Gloria Hallelujah");current.setThumbImageSrc("FontFace_Images/Gloria Hallelujah.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(14);current.setFontFace("Yellowtail");current.setName("Yellowtail");current.setThumbImageSrc("FontFace_Images/Yellowtail.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(15);current.setFontFace("Monoton");current.setName("Monoton");current.setThumbImageSrc("FontFace_Images/Monoton.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(16);current.setFontFace("Tangerine");current.setName("Tangerine");current.setThumbImageSrc("FontFace_Images/Tangerine.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(17);current.setFontFace("Days One");current.setName("Days One");current.setThumbImageSrc("FontFace_Images/Days One.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(18);current.setFontFace("Anton");current.setName("Anton");current.setThumbImageSrc("FontFace_Images/Anton.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // From here the names are lower-case, and some use underscores in place of spaces; the
        // thumbnail file name follows the same spelling, so the image files have to match it
        // exactly.
        current.setId(19);current.setFontFace("alata");current.setName("alata");current.setThumbImageSrc("FontFace_Images/alata.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(20);current.setFontFace("baskervville");current.setName("baskervville");current.setThumbImageSrc("FontFace_Images/baskervville.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(21);current.setFontFace("bebas_neue");current.setName("bebas_neue");current.setThumbImageSrc("FontFace_Images/bebas_neue.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(22);current.setFontFace("calistoga");current.setName("calistoga");current.setThumbImageSrc("FontFace_Images/calistoga.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(23);current.setFontFace("charm");current.setName("charm");current.setThumbImageSrc("FontFace_Images/charm.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(24);current.setFontFace("girassol");current.setName("girassol");current.setThumbImageSrc("FontFace_Images/girassol.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(25);current.setFontFace("lexend_deca");current.setName("lexend_deca");current.setThumbImageSrc("FontFace_Images/lexend_deca.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(26);current.setFontFace("odibee_sans");current.setName("odibee_sans");current.setThumbImageSrc("FontFace_Images/odibee_sans.png");
        current.setLanguage("En");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // The "Ar" block starts at 101 and runs to 125, leaving ids 27 to 100 unassigned.
        current.setId(101);current.setFontFace("El Messiri");current.setName("El Messiri");current.setThumbImageSrc("FontFace_Images/El Messiri.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(102);current.setFontFace("Reem Kufi");current.setName("Reem Kufi");current.setThumbImageSrc("FontFace_Images/Reem Kufi.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(103);current.setFontFace("Tajawal");current.setName("Tajawal");current.setThumbImageSrc("FontFace_Images/Tajawal.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(104);current.setFontFace("Lemonada");current.setName("Lemonada");current.setThumbImageSrc("FontFace_Images/Lemonada.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(105);current.setFontFace("Baloo Bhaijaan");current.setName("Baloo Bhaijaan");current.setThumbImageSrc("FontFace_Images/Baloo Bhaijaan.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(106);current.setFontFace("Cairo");current.setName("Cairo");current.setThumbImageSrc("FontFace_Images/Cairo.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(107);current.setFontFace("Markazi Text");current.setName("Markazi Text");current.setThumbImageSrc("FontFace_Images/Markazi Text.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(108);current.setFontFace("Lateef");current.setName("Lateef");current.setThumbImageSrc("FontFace_Images/Lateef.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(109);current.setFontFace("Changa");current.setName("Changa");current.setThumbImageSrc("FontFace_Images/Changa.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(110);current.setFontFace("Aref Ruqaa");current.setName("Aref Ruqaa");current.setThumbImageSrc("FontFace_Images/Aref Ruqaa.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(111);current.setFontFace("Harmattan");current.setName("Harmattan");current.setThumbImageSrc("FontFace_Images/Harmattan.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(112);current.setFontFace("Mada");current.setName("Mada");current.setThumbImageSrc("FontFace_Images/Mada.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(113);current.setFontFace("Katibeh");current.setName("Katibeh");current.setThumbImageSrc("FontFace_Images/Katibeh.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(114);current.setFontFace("Lalezar");current.setName("Lalezar");current.setThumbImageSrc("FontFace_Images/Lalezar.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(115);current.setFontFace("Rakkas");current.setName("Rakkas");current.setThumbImageSrc("FontFace_Images/Rakkas.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(116);current.setFontFace("Jomhuria");current.setName("Jomhuria");current.setThumbImageSrc("FontFace_Images/Jomhuria.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(117);current.setFontFace("Amiri");current.setName("Amiri");current.setThumbImageSrc("FontFace_Images/Amiri.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // Underscores in the name carry straight into the thumbnail path, giving
        // FontFace_Images/mmtsdr_la_tkelmeni.png.
        current.setId(118);current.setFontFace("mmtsdr_la_tkelmeni");current.setName("mmtsdr_la_tkelmeni");current.setThumbImageSrc("FontFace_Images/mmtsdr_la_tkelmeni.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(119);current.setFontFace("hacen_tunisia_lt");current.setName("hacen_tunisia_lt");current.setThumbImageSrc("FontFace_Images/hacen_tunisia_lt.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(120);current.setFontFace("dima_salam");current.setName("dima_salam");current.setThumbImageSrc("FontFace_Images/dima_salam.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(121);current.setFontFace("andalus");current.setName("andalus");current.setThumbImageSrc("FontFace_Images/andalus.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(122);current.setFontFace("omar");current.setName("omar");current.setThumbImageSrc("FontFace_Images/omar.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // This name contains a hyphen, which also goes unchanged into the thumbnail path, as
        // FontFace_Images/elegant-ar.png.
        current.setId(123);current.setFontFace("elegant-ar");current.setName("elegant-ar");current.setThumbImageSrc("FontFace_Images/elegant-ar.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(124);current.setFontFace("raoof");current.setName("raoof");current.setThumbImageSrc("FontFace_Images/raoof.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(125);current.setFontFace("hs_dream");current.setName("hs_dream");current.setThumbImageSrc("FontFace_Images/hs_dream.png");
        current.setLanguage("Ar");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // Tamil block, ids 201 to 212. The tag is the full word "Tamil", not a two-letter code
        // like "En" or "Ar", so a lookup has to pass that exact word.
        current.setId(201);current.setFontFace("arima_madurai_extrabold");current.setName("arima_madurai_extrabold");current.setThumbImageSrc("FontFace_Images/arima_madurai_extrabold.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(202);current.setFontFace("arima_madurai_thin");current.setName("arima_madurai_thin");current.setThumbImageSrc("FontFace_Images/arima_madurai_thin.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(203);current.setFontFace("baloo_thambi_2_extrabold");current.setName("baloo_thambi_2_extrabold");current.setThumbImageSrc("FontFace_Images/baloo_thambi_2_extrabold.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(204);current.setFontFace("baloo_thambi_2_regular");current.setName("baloo_thambi_2_regular");current.setThumbImageSrc("FontFace_Images/baloo_thambi_2_regular.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(205);current.setFontFace("catamaran_extrabold");current.setName("catamaran_extrabold");current.setThumbImageSrc("FontFace_Images/catamaran_extrabold.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(206);current.setFontFace("catamaran_thin");current.setName("catamaran_thin");current.setThumbImageSrc("FontFace_Images/catamaran_thin.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(207);current.setFontFace("coiny");current.setName("coiny");current.setThumbImageSrc("FontFace_Images/coiny.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(208);current.setFontFace("hind_madurai_bold");current.setName("hind_madurai_bold");current.setThumbImageSrc("FontFace_Images/hind_madurai_bold.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(209);current.setFontFace("hind_madurai_light");current.setName("hind_madurai_light");current.setThumbImageSrc("FontFace_Images/hind_madurai_light.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(210);current.setFontFace("kavivanar");current.setName("kavivanar");current.setThumbImageSrc("FontFace_Images/kavivanar.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(211);current.setFontFace("meera_inimai_regular");current.setName("meera_inimai_regular");current.setThumbImageSrc("FontFace_Images/meera_inimai_regular.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(212);current.setFontFace("mukta_malar_extrabold");current.setName("mukta_malar_extrabold");current.setThumbImageSrc("FontFace_Images/mukta_malar_extrabold.png");
        current.setLanguage("Tamil");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // Devanagari block, ids 301 to 309, tagged with the full word "Devanagari"; this block
        // uses the same exact-match rule for lookups.
        current.setId(301);current.setFontFace("hind");current.setName("hind");current.setThumbImageSrc("FontFace_Images/hind.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(302);current.setFontFace("jaldi");current.setName("jaldi");current.setThumbImageSrc("FontFace_Images/jaldi.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(303);current.setFontFace("kalam");current.setName("kalam");current.setThumbImageSrc("FontFace_Images/kalam.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(304);current.setFontFace("martel");current.setName("martel");current.setThumbImageSrc("FontFace_Images/martel.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(305);current.setFontFace("mukta");current.setName("mukta");current.setThumbImageSrc("FontFace_Images/mukta.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(306);current.setFontFace("noto_sans");current.setName("noto_sans");current.setThumbImageSrc("FontFace_Images/noto_sans.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(307);current.setFontFace("poppins");current.setName("poppins");current.setThumbImageSrc("FontFace_Images/poppins.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(308);current.setFontFace("pragati_narrow");current.setName("pragati_narrow");current.setThumbImageSrc("FontFace_Images/pragati_narrow.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(309);current.setFontFace("yantramanav");current.setName("yantramanav");current.setThumbImageSrc("FontFace_Images/yantramanav.png");
        current.setLanguage("Devanagari");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // Korean block, starting at 501; no ids in the 400s are assigned, so 309 is followed
        // directly by 501 in the list.
        current.setId(501);current.setFontFace("black_han_sans");current.setName("black_han_sans");current.setThumbImageSrc("FontFace_Images/black_han_sans.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(502);current.setFontFace("cute_font");current.setName("cute_font");current.setThumbImageSrc("FontFace_Images/cute_font.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(503);current.setFontFace("gaegu");current.setName("gaegu");current.setThumbImageSrc("FontFace_Images/gaegu.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(504);current.setFontFace("gugi");current.setName("gugi");current.setThumbImageSrc("FontFace_Images/gugi.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(505);current.setFontFace("jua");current.setName("jua");current.setThumbImageSrc("FontFace_Images/jua.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(506);current.setFontFace("nanumgothiccoding");current.setName("nanumgothiccoding");current.setThumbImageSrc("FontFace_Images/nanumgothiccoding.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(507);current.setFontFace("poor_story");current.setName("poor_story");current.setThumbImageSrc("FontFace_Images/poor_story.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(508);current.setFontFace("song_myung");current.setName("song_myung");current.setThumbImageSrc("FontFace_Images/song_myung.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        current.setId(509);current.setFontFace("sunflower");current.setName("sunflower");current.setThumbImageSrc("FontFace_Images/sunflower.png");
        current.setLanguage("Korean");current.setIsFree("True");
        current = CommonUtils.addAndCreate(fontFaces , current);
        // The last entry, id 510, is filled on the object from the previous addAndCreate like the
        // others.
        current.setId(510);current.setFontFace("yeon_sung");current.setName("yeon_sung");current.setThumbImageSrc("FontFace_Images/yeon_sung.png");
        current.setLanguage("Korean");current.setIsFree("True");
        // Added with a plain add instead of addAndCreate because no entry follows. After this the
        // list holds 82 entries: 26 En, 25 Ar, 12 Tamil, 9 Devanagari and 10 Korean.
        fontFaces.add(current);
}

    /**
     * Writes the fonts that populate built into the FontFace table in one transaction, skipping
     * ids already stored. Name takes fontFace and FontFaceType takes name, as getFontFace reads them.
     */
    public void insertFonts() {
        // Uses the DAO's own helper, so the countById lookups below and these inserts go through
        // the same DatabaseHelper.
        SQLiteDatabase db = fontFaceDao.dbHelper.getWritableDatabase();
        // All inserts below are committed together, and only if setTransactionSuccessful is
        // reached.
        db.beginTransaction();
        try {
            // One ContentValues is reused for every row; each insert puts all six keys again,
            // overwriting the previous font's values, so nothing from an earlier row carries into
            // the next.
            ContentValues values = new ContentValues();
            for (FontFace font : fontFaces) {
                // One lookup query runs per font, so 82 fonts mean 82 lookups. An id already
                // present is skipped entirely, and its stored row is left as it was even if the
                // entry here has changed.
                if (fontFaceDao.countById(font.id) == 0) {
                    values.put(fontFaceDao.idColumn, font.id);
                    values.put(fontFaceDao.nameColumn, font.fontFace);
                    values.put(fontFaceDao.typeColumn, font.name);
                    values.put(fontFaceDao.thumbColumn, font.thumbImageSrc);
                    values.put(fontFaceDao.languageColumn, font.language);
                    // isFree goes in as the text "True" because the field is a String and the
                    // column has no declared type.
                    values.put(fontFaceDao.freeColumn, font.isFree);
                    // insert returns -1 on failure instead of throwing, so one failed row does not
                    // roll back the others. The null argument is the nullColumnHack, which only
                    // matters for an empty ContentValues, and values always holds six keys here.
                    db.insert(fontFaceDao.tableName, null, values);
                }
            }
            // Reached only when the loop finishes without an exception.
            db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction always ends; if an exception skipped
            // setTransactionSuccessful, every insert from this call is rolled back.
            db.endTransaction();
        }
    }
}
