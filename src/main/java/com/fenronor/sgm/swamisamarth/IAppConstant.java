/*
 * Groups shared string values: language names, twenty-one chapter labels and two short values. As
 * interface fields, each is implicitly public, static and final.
 */
package com.fenronor.sgm.swamisamarth;

public interface IAppConstant {
    //languages
     String ENGLISH = "english";
     /**
      * These are capitalized, unlike ENGLISH, so exact comparisons need this spelling.
      */
     String MARATHI = "Marathi";
     String HINDI = "Hindi";
     String TELUGU = "Telugu";
     String LANGUAGE = "Language";

     /**
      * Each label has a space on both sides and is numbered one to twenty-one in Devanagari
      * digits.
      */
     String ADHYAY1 = " अध्याय १ ";
     String ADHYAY2 = " अध्याय २ ";
     String ADHYAY3 = " अध्याय ३ ";
     String ADHYAY4 = " अध्याय ४ ";
     String ADHYAY5 = " अध्याय ५ ";
     String ADHYAY6 = " अध्याय ६ ";
     String ADHYAY7 = " अध्याय ७ ";
     String ADHYAY8 = " अध्याय ८ ";
     String ADHYAY9 = " अध्याय ९ ";
     String ADHYAY10 = " अध्याय १० ";
     String ADHYAY11 = " अध्याय ११ ";
     String ADHYAY12 = " अध्याय १२ ";
     String ADHYAY13 = " अध्याय १३ ";
     String ADHYAY14 = " अध्याय १४ ";
     String ADHYAY15 = " अध्याय १५ ";
     String ADHYAY16 = " अध्याय १६ ";
     String ADHYAY17 = " अध्याय १७ ";
     String ADHYAY18 = " अध्याय १८ ";
     String ADHYAY19 = " अध्याय १९ ";
     String ADHYAY20 = " अध्याय २० ";
     String ADHYAY21 = " अध्याय २१ ";

    String MUSIC = "play";
    String PLAY = "on";
}
