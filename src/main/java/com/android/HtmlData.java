/*
 * Holds one shared CSS style sheet as a Java string, already wrapped in opening and closing style
 * tags so it can be pasted straight into generated HTML. The page builder in Utils.getHtmlFormat
 * puts this text first, ahead of the body tag and the asset content, so every page it builds
 * carries the same rules. Nothing here is computed. The rules only take effect for elements in the
 * loaded asset HTML that use the matching ids grad1 to grad6 or the button class names defined
 * below.
 */
package com.android;

/**
 * Has no instances or methods, and its one member is read statically. The field is public and not
 * final, so an assignment from any code replaces the style sheet for every page assembled after
 * that point. The concatenation in Utils reads whatever value is current at the moment it is
 * called.
 */
public class HtmlData {
    /**
     * Each gradient id lists a plain rgb background first, then prefixed and standard
     * linear-gradient values. CSS keeps the last declaration the browser understands, so engines
     * without gradient support fall back to the flat colour, and this order must be kept when
     * editing. The four coloured button classes share identical box, font and transition rules and
     * differ only in background-color, so a change to one usually belongs in all four. The button1
     * class only adds a shadow, so it shows nothing alone and works when combined, as in
     * class="button_green button1". The stock edit class uses smaller padding (3px 6px), a smaller
     * margin and a 12px font.
     */
    public static String htmlStyle = "<style>" +
            "#grad1 {\n" +
            "background: rgb(233,246,253); /* Old browsers */\n" +
            "background: -moz-linear-gradient(-45deg, rgba(233,246,253,1) 0%, rgba(211,238,251,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(-45deg, rgba(233,246,253,1) 0%,rgba(211,238,251,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(135deg, rgba(233,246,253,1) 0%,rgba(201,228,241,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#e9f6fd', endColorstr='#d3eefb',GradientType=1 ); /* IE6-9 fallback on horizontal gradient */" +
            "}\n" +
            "#grad2 {\n" +
            "background: rgb(252,255,244); /* Old browsers */\n" +
            "background: -moz-linear-gradient(top, rgba(252,255,244,1) 0%, rgba(233,233,206,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(top, rgba(252,255,244,1) 0%,rgba(233,233,206,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(to bottom, rgba(252,255,244,1) 0%,rgba(233,233,206,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#fcfff4', endColorstr='#e9e9ce',GradientType=0 ); /* IE6-9 */" +
            "}\n" +
            "#grad3 {\n" +
            "background: rgb(242,245,246); /* Old browsers */\n" +
            "background: -moz-linear-gradient(left, rgba(242,245,246,1) 0%, rgba(227,234,237,1) 37%, rgba(200,215,220,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(left, rgba(242,245,246,1) 0%,rgba(227,234,237,1) 37%,rgba(200,215,220,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(to right, rgba(242,245,246,1) 0%,rgba(227,234,237,1) 37%,rgba(200,215,220,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#f2f5f6', endColorstr='#c8d7dc',GradientType=1 ); /* IE6-9 */" +
            "}\n" +
            "#grad4 {\n" +
            "background: rgb(252,255,210); /* Old browsers */\n" +
            "background: -moz-linear-gradient(left, rgba(250,250,200,1) 0%, rgba(238,238,195,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(left, rgba(250,250,200,1) 0%,rgba(238,238,195,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(to right, rgba(250,250,200,1) 0%,rgba(238,238,195,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#fefebb', endColorstr='#ddddaa',GradientType=1 ); /* IE6-9 */" +
            "}\n" +
            "#grad5 {\n" +
            "background: rgb(30,30,30); /* Old browsers */\n" +
            "background: -moz-linear-gradient(left, rgba(30,30,30,1) 0%, rgba(0,0,0,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(left, rgba(30,30,30,1) 0%,rgba(0,0,0,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(to right, rgba(30,30,30,1) 0%,rgba(0,0,0,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#111111', endColorstr='#000000',GradientType=1 ); /* IE6-9 */" +
            "}\n" +
            "#grad6 {\n" +
            "background: rgb(230,230,210); /* Old browsers */\n" +
            "background: -moz-linear-gradient(left, rgba(230,250,200,1) 0%, rgba(238,238,195,1) 100%); /* FF3.6-15 */\n" +
            "background: -webkit-linear-gradient(left, rgba(250,250,200,1) 0%,rgba(238,238,195,1) 100%); /* Chrome10-25,Safari5.1-6 */\n" +
            "background: linear-gradient(to right, rgba(250,250,200,1) 0%,rgba(238,238,195,1) 100%); /* W3C, IE10+, FF16+, Chrome26+, Opera12+, Safari7+ */\n" +
            "filter: progid:DXImageTransform.Microsoft.gradient( startColorstr='#fefebb', endColorstr='#ddddaa',GradientType=1 ); /* IE6-9 */" +
            "}\n" +
            ".button_green {\n" +
            "    background-color: #4CAF50; /* Green */\n" +
            "    border: none;\n" +
            "    color: white;\n" +
            "    padding: 7px 12px;\n" +
            "    text-align: center;\n" +
            "    text-decoration: none;\n" +
            "    display: inline-block;\n" +
            "    font-size: 16px;\n" +
            "    margin: 4px 2px;\n" +
            "    cursor: pointer;\n" +
            "    -webkit-transition-duration: 0.4s; /* Safari */\n" +
            "    transition-duration: 0.4s;\n" +
            "}\n" +
            "\n" +
            ".button_red {\n" +
            "    background-color: #DF3C40; /* Red */\n" +
            "    border: none;\n" +
            "    color: white;\n" +
            "    padding: 7px 12px;\n" +
            "    text-align: center;\n" +
            "    text-decoration: none;\n" +
            "    display: inline-block;\n" +
            "    font-size: 16px;\n" +
            "    margin: 4px 2px;\n" +
            "    cursor: pointer;\n" +
            "    -webkit-transition-duration: 0.4s; /* Safari */\n" +
            "    transition-duration: 0.4s;\n" +
            "}\n" +
            ".button_blue {\n" +
            "    background-color: #4C50AF; /* Blue */\n" +
            "    border: none;\n" +
            "    color: white;\n" +
            "    padding: 7px 12px;\n" +
            "    text-align: center;\n" +
            "    text-decoration: none;\n" +
            "    display: inline-block;\n" +
            "    font-size: 16px;\n" +
            "    margin: 4px 2px;\n" +
            "    cursor: pointer;\n" +
            "    -webkit-transition-duration: 0.4s; /* Safari */\n" +
            "    transition-duration: 0.4s;\n" +
            "}\n" +
            ".button_grey {\n" +
            "    background-color: #999999; /* Grey */\n" +
            "    border: none;\n" +
            "    color: white;\n" +
            "    padding: 7px 12px;\n" +
            "    text-align: center;\n" +
            "    text-decoration: none;\n" +
            "    display: inline-block;\n" +
            "    font-size: 16px;\n" +
            "    margin: 4px 2px;\n" +
            "    cursor: pointer;\n" +
            "    -webkit-transition-duration: 0.4s; /* Safari */\n" +
            "    transition-duration: 0.4s;\n" +
            "}\n" +
            ".button1 {\n" +
            "    box-shadow: 0 8px 16px 0 rgba(0,0,0,0.2), 0 6px 20px 0 rgba(0,0,0,0.19);\n" +
            "}\n" +
            ".button_stock_edit {\n" +
            "    background-color: #681C9F; /* Red */\n" +
            "    border: none;\n" +
            "    color: white;\n" +
            "    padding: 3px 6px;\n" +
            "    text-align: center;\n" +
            "    text-decoration: none;\n" +
            "    display: inline-block;\n" +
            "    font-size: 12px;\n" +
            "    margin: 2px 1px;\n" +
            "    cursor: pointer;\n" +
            "    -webkit-transition-duration: 0.4s; /* Safari */\n" +
            "    transition-duration: 0.4s;\n" +
            "}\n" +
            "\n" +
            "</style>\n";
}
