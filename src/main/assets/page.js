// The styling functions that the app's pages call after every page load and menu change.
// backgroundN() takes the same image and text colour as Utils.getHtmlFormat's bgId N.
function setBackground(image, color) {
    document.body.style.backgroundImage = "url('" + image + "')";
    document.body.style.color = color;
}
function background1() { setBackground("bg23.png", "#000000"); }
function background2() { setBackground("bg19.png", "#000000"); }
function background3() { setBackground("bg27.png", "#fafadd"); }
function background4() { setBackground("bg24.png", "#000000"); }
function background5() { setBackground("bg31.png", "#000000"); }

// size is a CSS length such as '13pt'.
function changeFontSize(size) {
    document.body.style.fontSize = size;
}

// shadow is a CSS text-shadow such as '1px 1px blue'; '' removes it.
function textShadow(shadow) {
    document.body.style.textShadow = shadow;
}
