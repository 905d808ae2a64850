"""Copy of build-tools/prepare.py rewrite_res (for the scratch aapt check)."""
import glob, os, re, shutil, sys


def rewrite_res(res):
    """The few things in AAR res/ folders that Debian's aapt (API 29) rejects."""
    for d in glob.glob(os.path.join(res, "*-v3[0-9]*")) + glob.glob(os.path.join(res, "*-v[4-9][0-9]*")):
        shutil.rmtree(d)
    for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if "/layout" in path:
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)



if __name__ == "__main__":
    if os.path.isdir(sys.argv[1]):
        rewrite_res(sys.argv[1])
